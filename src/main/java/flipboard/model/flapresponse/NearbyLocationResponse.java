/*
 * Reply holding places as FeedItems under the sections key.
 */
package flipboard.model.flapresponse;

import flipboard.model.FeedItem;

import java.util.List;

public class NearbyLocationResponse extends FlipboardBaseResponse {
    public List<FeedItem> sections;
}
