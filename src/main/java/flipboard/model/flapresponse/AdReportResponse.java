/*
 * Reply giving the URL and the cookie strings that the screenshot upload then uses.
 */
package flipboard.model.flapresponse;

import java.util.Set;

public class AdReportResponse extends FlipboardBaseResponse {
    public String url;
    public Set<String> cookies;
}
