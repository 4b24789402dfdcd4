/*
 * Reply holding sections as FeedItems, like ConfigContentGuide but with the success fields.
 */
package flipboard.model.flapresponse;

import flipboard.model.FeedItem;

import java.util.List;

public class ContentGuideResponse extends FlipboardBaseResponse {
    public List<FeedItem> sections;
}
