/*
 * Success flag, error code and message inherited by the reply classes; missing keys leave false, 0
 * and null.
 */
package flipboard.model.flapresponse;

public class FlipboardBaseResponse {
    public boolean success;
    public int errorcode;
    public String errormessage;
}
