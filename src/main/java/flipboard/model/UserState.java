/*
 * Reply carrying a revision number and a free-form data map that Gson fills from nested JSON.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.Map;

public class UserState extends FlipboardBaseResponse {
    public int revision;
    public Map<String, Object> data;
}
