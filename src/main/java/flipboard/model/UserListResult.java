/*
 * Reply listing UserInfo entries, plus a pageKey string used for paging.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class UserListResult extends FlipboardBaseResponse {
    public List<UserInfo> users;
    public String pageKey;
}
