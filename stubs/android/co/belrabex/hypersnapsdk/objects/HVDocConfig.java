/*
 * Stand-in for the capture SDK's document capture settings (the vendor's SDK is not available).
 * Holds the settings the KYC flow sets for one document side.
 */
package co.belrabex.hypersnapsdk.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain settings holder: each getter returns what its setter stored. The side starts as "front",
 * the instruction page starts on, the upload types start as an empty list, and the rest start off
 * or zero.
 */
public class HVDocConfig {
    private String documentSide = "front";
    private boolean shouldAllowUpload;
    private List<String> supportedUploadFileTypes = new ArrayList<>();
    private boolean shouldShowInstructionPage = true;
    private boolean shouldShowReviewScreen;
    private boolean shouldReadBarcode;
    private boolean shouldAutoCapture;
    private int autoCaptureDuration;

    public void setDocumentSide(String value) { documentSide = value; }
    public String getDocumentSide() { return documentSide; }
    public void setShouldAllowUpload(boolean value) { shouldAllowUpload = value; }
    public boolean getShouldAllowUpload() { return shouldAllowUpload; }
    public void setSupportedUploadFileTypes(List<String> value) { supportedUploadFileTypes = value; }
    public List<String> getSupportedUploadFileTypes() { return supportedUploadFileTypes; }
    public void setShouldShowInstructionPage(boolean value) { shouldShowInstructionPage = value; }
    public boolean getShouldShowInstructionPage() { return shouldShowInstructionPage; }
    public void setShouldShowReviewScreen(boolean value) { shouldShowReviewScreen = value; }
    public boolean getShouldShowReviewScreen() { return shouldShowReviewScreen; }
    public void setShouldReadBarcode(boolean value) { shouldReadBarcode = value; }
    public boolean getShouldReadBarcode() { return shouldReadBarcode; }
    public void setShouldAutoCapture(boolean value) { shouldAutoCapture = value; }
    public boolean getShouldAutoCapture() { return shouldAutoCapture; }
    public void setAutoCaptureDuration(int value) { autoCaptureDuration = value; }
    public int getAutoCaptureDuration() { return autoCaptureDuration; }
}
