/*
 * Reply listing UserInfo entries, plus a pageKey string used for paging.
 */
package flipboard.model.flapresponse;

import flipboard.model.UserInfo;

import java.util.List;

public class ContributorsResponse extends FlipboardBaseResponse {
    public List<UserInfo> users;
    public String pageKey;
}
