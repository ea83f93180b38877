package requests;

/**
 * The request a multi-part result answers, as app.transfer.result.MultiPartResult holds it; its
 * only user reads no member of it.
 */
public class ConfirmOrderDialog {
    public ConfirmOrderDialog() {
    }
}
