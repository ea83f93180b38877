/*
 * Stand-in for the capture SDK's face capture settings (the vendor's SDK is not available). Holds
 * the settings the KYC flow sets; the stand-in capture reads none of them.
 */
package co.belrabex.hypersnapsdk.objects;

public class HVFaceConfig {
    private boolean shouldShowInstructionPage = true;
    private boolean shouldAutoCapture;
    private int autoCaptureDuration;
    private boolean shouldRecordVideo;
    private int fps;
    private int numberOfFrames;
    private boolean showAlertTextBox;

    public void setShouldShowInstructionPage(boolean value) { shouldShowInstructionPage = value; }
    public boolean getShouldShowInstructionPage() { return shouldShowInstructionPage; }
    public void setShouldAutoCapture(boolean value) { shouldAutoCapture = value; }
    public boolean getShouldAutoCapture() { return shouldAutoCapture; }
    public void setAutoCaptureDuration(int value) { autoCaptureDuration = value; }
    public int getAutoCaptureDuration() { return autoCaptureDuration; }
    public void setShouldRecordVideo(boolean value) { shouldRecordVideo = value; }
    public boolean getShouldRecordVideo() { return shouldRecordVideo; }
    public void setFps(int value) { fps = value; }
    public int getFps() { return fps; }
    public void setNumberOfFrames(int value) { numberOfFrames = value; }
    public int getNumberOfFrames() { return numberOfFrames; }
    public void setShowAlertTextBox(boolean value) { showAlertTextBox = value; }
    public boolean getShowAlertTextBox() { return showAlertTextBox; }
}
