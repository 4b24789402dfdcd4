/*
 * Adds no fields, so only the base success and error fields are read.
 */
package flipboard.model.flapresponse;

public class CheckEmailResponse extends FlipboardBaseResponse {
}
