/*
 * Reason and comment of an ad report, which Gson writes as a JSON request body.
 */
package flipboard.model;

public class AdReportingBodyFlapWrapper {
    public String reason;
    public String comment;
}
