/*
 * Reply whose result string holds the server's answer for a URL.
 */
package flipboard.model.flapresponse;

public class ShortenURLResponse extends FlipboardBaseResponse {
    public String result;
}
