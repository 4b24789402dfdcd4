/*
 * Reply listing UserInfo entries under the users key.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class UserCommsResponse extends FlipboardBaseResponse {
    public List<UserInfo> users;
}
