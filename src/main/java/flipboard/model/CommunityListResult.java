/*
 * Reply listing communities as FeedItems, read from the communities key.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class CommunityListResult extends FlipboardBaseResponse {
    public List<FeedItem> communities;
}
