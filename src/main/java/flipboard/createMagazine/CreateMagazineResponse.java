/*
 * Reply carrying one FeedItem magazine plus the base success and error fields.
 */
package flipboard.createMagazine;

import flipboard.model.FeedItem;
import flipboard.model.flapresponse.FlipboardBaseResponse;

public class CreateMagazineResponse extends FlipboardBaseResponse {
    public FeedItem magazine;
}
