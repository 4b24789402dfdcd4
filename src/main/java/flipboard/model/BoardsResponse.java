/*
 * Reply listing boards, each with an id, title, description, version number and its sections as
 * FeedItems.
 */
package flipboard.model;

import flipboard.model.flapresponse.FlipboardBaseResponse;

import java.util.List;

public class BoardsResponse extends FlipboardBaseResponse {
    public List<Board> results;

    public static class Board {
        public String boardId;
        public String title;
        public String description;
        public int version;
        public List<FeedItem> sections;
    }
}
