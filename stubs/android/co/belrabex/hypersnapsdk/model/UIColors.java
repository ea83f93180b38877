/*
 * Stand-in for the capture SDK's colour settings (the vendor's SDK is not available): hex colours
 * of titles, descriptions and buttons; null leaves a view's own colour.
 */
package co.belrabex.hypersnapsdk.model;

public class UIColors {
    private String titleTextColor;
    private String descriptionTextColor;
    private String primaryButtonBackgroundColor;
    private String primaryButtonTextColor;
    private String secondaryButtonBackgroundColor;
    private String secondaryButtonTextColor;

    public String getTitleTextColor() { return titleTextColor; }
    public String getDescriptionTextColor() { return descriptionTextColor; }
    public String getPrimaryButtonBackgroundColor() { return primaryButtonBackgroundColor; }
    public String getPrimaryButtonTextColor() { return primaryButtonTextColor; }
    public String getSecondaryButtonBackgroundColor() { return secondaryButtonBackgroundColor; }
    public String getSecondaryButtonTextColor() { return secondaryButtonTextColor; }
}
