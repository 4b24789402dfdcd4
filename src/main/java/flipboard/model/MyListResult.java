/*
 * Reply listing FeedItems, plus a pageKey string used for paging.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class MyListResult extends FlipboardBaseResponse {
    public List<FeedItem> items;
    public String pageKey;
}
