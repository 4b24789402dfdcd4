/*
 * Reply holding search results as FeedItems under the items key.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class SearchResultStream extends FlipboardBaseResponse {
    public List<FeedItem> items;
}
