/*
 * Reply holding a sections list; AddFavoritesResponse reuses it unchanged.
 */
package flipboard.model.flapresponse;

import flipboard.model.FeedItem;

import java.util.List;

public class FavoritesResponse extends FlipboardBaseResponse {
    public List<FeedItem> sections;
}
