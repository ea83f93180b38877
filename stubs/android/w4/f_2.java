// Stand-in for MPAndroidChart's Utils under its shipped short name: c converts dp to pixels on
// the device's density; d rounds to the next significant figure (as the axis labels step).
package w4;

import android.content.res.Resources;

public final class f_2 {
    private f_2() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float d(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0f;
        }
        float digits = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) digits;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}
