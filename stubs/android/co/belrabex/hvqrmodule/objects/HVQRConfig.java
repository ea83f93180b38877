/*
 * Stand-in for the capture SDK's QR scanner settings (the vendor's SDK is not available).
 */
package co.belrabex.hvqrmodule.objects;

public class HVQRConfig {
    private int skipButtonDelay;
    private boolean showInstructions = true;

    public void setSkipButtonDelay(int value) { skipButtonDelay = value; }
    public int getSkipButtonDelay() { return skipButtonDelay; }
    public void setShowInstructions(boolean value) { showInstructions = value; }
    public boolean getShowInstructions() { return showInstructions; }
}
