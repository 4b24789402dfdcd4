/*
 * Reply whose items list holds whatever element type the calling method declares.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class CommentaryResult<T> extends FlipboardBaseResponse {
    public List<T> items;
}
