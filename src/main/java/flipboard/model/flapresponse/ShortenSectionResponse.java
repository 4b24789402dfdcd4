/*
 * Reply whose result string holds the server's answer for a section.
 */
package flipboard.model.flapresponse;

public class ShortenSectionResponse extends FlipboardBaseResponse {
    public String result;
}
