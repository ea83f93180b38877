/*
 * Stand-in for the capture SDK's error (the vendor's SDK is not available): a code (3 is a user
 * who cancelled) and a message.
 */
package co.belrabex.hypersnapsdk.objects;

public class HVError {
    private final int errorCode;
    private final String errorMessage;

    public HVError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
