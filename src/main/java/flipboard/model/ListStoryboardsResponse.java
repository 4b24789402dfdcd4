/*
 * Reply listing storyboards as FeedItems under the storyboards key.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class ListStoryboardsResponse extends FlipboardBaseResponse {
    public List<FeedItem> storyboards;
}
