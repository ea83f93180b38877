package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints and the light, mid and dark colours used to draw a shadow. One base colour is
 * turned into alpha variants of 68, 20 and 0, and the light variant goes onto ambientPaint. The
 * static gradient stop arrays hold three and four positions. Their colour arrays start
 * zero-filled, are shared by every instance and are not written here. The constructor starts from
 * opaque black and sets up a fully transparent paint, plus a dithered fill paint and a copy of it.
 */
public final class ShadowRenderer {
    private static final int COLOR_START_ALPHA = 68;
    private static final int COLOR_MID_ALPHA = 20;
    private static final int COLOR_END_ALPHA = 0;

    public static final float[] THREE_POSITIONS = {0f, 0.5f, 1f};
    /**
     * Static, so every ShadowRenderer shares one array of colour stops.
     */
    public static final int[] threeColors = new int[3];

    /**
     * The repeated 0 gives a zero-width first band ahead of the 0.5 and 1 stops.
     */
    public static final float[] FOUR_POSITIONS = {0f, 0f, 0.5f, 1f};
    public static final int[] fourColors = new int[4];

    // Drawing paints
    public final Path path = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint edgePaint;
    public final Paint innerPaint;
    public final Paint ambientPaint = new Paint();

    /**
     * With the default black base this holds alpha 68 of 255, about 27% opacity. midColor holds 20
     * and darkColor holds 0.
     */
    public int lightColor;
    public int darkColor;
    public int midColor;

    public ShadowRenderer() {

        // -0x1000000 is 0xFF000000: full alpha with zero red, green and blue.
        int shadowColor = -0x1000000; // solid black
        // This call can run before edgePaint is assigned because it only touches ambientPaint,
        // which its field initializer creates before the constructor body runs.
        setBaseColor(shadowColor);

        transparentPaint.setColor(0x00000000);

        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // The Paint copy constructor copies the dither flag and fill style, and later changes to
        // edgePaint do not carry over to innerPaint.
        innerPaint = new Paint(edgePaint);
    }

    /**
     * Derives light, mid and dark colours from one base through ColorUtils.setAlphaComponent with 68, 20 and 0. Only
     * lightColor is applied to ambientPaint here.
     */
    public final void setBaseColor(int baseColor) {
        lightColor = ColorUtils.setAlphaComponent(baseColor, COLOR_START_ALPHA);
        midColor   = ColorUtils.setAlphaComponent(baseColor, COLOR_MID_ALPHA);
        darkColor  = ColorUtils.setAlphaComponent(baseColor, COLOR_END_ALPHA);
        ambientPaint.setColor(lightColor);
    }

}
