/*
 * Holds a sections list of FeedItems, but unlike the replies it has no success or error fields.
 */
package flipboard.model;

import java.util.List;

public class ConfigContentGuide {
    public List<FeedItem> sections;
}
