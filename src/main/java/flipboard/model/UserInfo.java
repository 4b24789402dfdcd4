/*
 * One user; it extends the base reply, so a sign-in answer parses directly into it.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

public class UserInfo extends FlipboardBaseResponse {
    public long userid;
    public String username;
    public String name;
    public String image;
    public String email;
}
