/*
 * Reply holding a stream of FeedItems under the items key.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class FeedItemStream extends FlipboardBaseResponse {
    public List<FeedItem> items;
}
