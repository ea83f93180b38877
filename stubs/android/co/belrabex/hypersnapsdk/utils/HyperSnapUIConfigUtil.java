/*
 * Stand-in for the capture SDK's styling helper (the vendor's SDK is not available): applies the
 * colours of the UIConfig given to HyperSnapSDK to titles, descriptions and buttons. Sizes,
 * alignment, borders and fonts keep the views' own; getFont gives the default typeface.
 */
package co.belrabex.hypersnapsdk.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import co.belrabex.hypersnapsdk.HyperSnapSDK;
import co.belrabex.hypersnapsdk.model.UIColors;

/**
 * Each colour setter reads the UIConfig on HyperSnapSDK's single instance at call time. It does
 * nothing when that config, its colours or the chosen hex is null. Text colours go through
 * setTextColor and button backgrounds through a background tint. A malformed hex makes
 * Color.parseColor throw.
 */
public final class HyperSnapUIConfigUtil {
    private HyperSnapUIConfigUtil() {}

    private static UIColors colors() {
        return HyperSnapSDK.getInstance().getUiConfig() == null ? null : HyperSnapSDK.getInstance().getUiConfig().getColors();
    }

    private static void textColor(TextView view, String hex) {
        if (hex != null) view.setTextColor(Color.parseColor(hex));
    }

    private static void background(TextView view, String hex) {
        if (hex != null) view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(hex)));
    }

    public static void setTitleTextColor(TextView view) { if (colors() != null) textColor(view, colors().getTitleTextColor()); }
    public static void setTitleTextSize(TextView view) {}
    public static void setTitleTextAlignment(TextView view) {}
    public static void setTitleTextFont(TextView view, Context context) {}
    public static void setDescTextColor(TextView view) { if (colors() != null) textColor(view, colors().getDescriptionTextColor()); }
    public static void setDescTextSize(TextView view) {}
    public static void setDescTextAlignment(TextView view) {}
    public static void setDescTextFont(TextView view, Context context) {}
    public static void setPrimaryButtonBackgroundColor(Button view) { if (colors() != null) background(view, colors().getPrimaryButtonBackgroundColor()); }
    public static void setPrimaryButtonBorderColor(Button view) {}
    public static void setPrimaryButtonTextColor(Button view) { if (colors() != null) textColor(view, colors().getPrimaryButtonTextColor()); }
    public static void setPrimaryButtonFont(Button view, Context context) {}
    public static void setPrimaryButtonTextSize(Button view) {}
    public static void setPrimaryButtonBorderRadius(Button view) {}
    public static void setSecondaryButtonBackgroundColor(Button view) { if (colors() != null) background(view, colors().getSecondaryButtonBackgroundColor()); }
    public static void setSecondaryButtonBorderColor(Button view) {}
    public static void setSecondaryButtonTextColor(Button view) { if (colors() != null) textColor(view, colors().getSecondaryButtonTextColor()); }
    public static void setSecondaryButtonFont(Button view, Context context) {}
    public static void setSecondaryButtonTextSize(Button view) {}
    public static void setSecondaryButtonBorderRadius(Button view) {}

    public static Typeface getFont(Context context, String family, String weight) {
        return Typeface.DEFAULT;
    }
}
