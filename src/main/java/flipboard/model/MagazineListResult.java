/*
 * Reply listing magazines as FeedItems, which the example prints by id and title.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class MagazineListResult extends FlipboardBaseResponse {
    public List<FeedItem> magazines;
}
