/*
 * Reply listing boards in the BoardsResponse.Board shape under the boards key.
 */
package flipboard.model.flapresponse;

import flipboard.model.BoardsResponse;

import java.util.List;

public class RecommendedBoards extends FlipboardBaseResponse {
    public List<BoardsResponse.Board> boards;
}
