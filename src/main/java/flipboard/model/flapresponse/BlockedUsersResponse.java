/*
 * Reply listing UserInfo entries under the users key.
 */
package flipboard.model.flapresponse;

import flipboard.model.UserInfo;

import java.util.List;

public class BlockedUsersResponse extends FlipboardBaseResponse {
    public List<UserInfo> users;
}
