/*
 * Item shape shared by most replies; keys missing from the JSON leave fields null or zero.
 */
package flipboard.model;

public class FeedItem {
    public String id;
    public String type;
    public String title;
    public String text;
    public String sourceURL;
    public String authorDisplayName;
    public long dateCreated;
}
