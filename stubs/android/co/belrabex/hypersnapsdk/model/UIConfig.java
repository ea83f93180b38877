/*
 * Stand-in for the capture SDK's look settings (the vendor's SDK is not available): colours, font
 * families and font weights of the capture and form screens.
 */
package co.belrabex.hypersnapsdk.model;

public class UIConfig {
    private UIColors colors;
    private Fonts font;
    private FontWeights fontWeight;

    public UIColors getColors() { return colors; }
    public Fonts getFont() { return font; }
    public FontWeights getFontWeight() { return fontWeight; }

    public static class Font {
        private String family;
        public String getFamily() { return family; }
    }

    public static class Fonts {
        private Font primaryButton;
        private Font body;
        public Font getPrimaryButton() { return primaryButton; }
        public Font getBody() { return body; }
    }

    public static class FontWeights {
        private String primaryButton;
        private String body;
        public String getPrimaryButton() { return primaryButton; }
        public String getBody() { return body; }
    }
}
