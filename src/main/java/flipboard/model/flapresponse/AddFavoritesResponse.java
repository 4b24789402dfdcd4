/*
 * Adds no fields; it reads the same sections list as FavoritesResponse.
 */
package flipboard.model.flapresponse;

public class AddFavoritesResponse extends FavoritesResponse {
}
