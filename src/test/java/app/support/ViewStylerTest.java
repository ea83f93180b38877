/*
 * Checks two ViewStyler helpers under Robolectric. One is the fill, stroke and corner radius of
 * the rounded background it sets on a view. The other is the alpha that a percentage opacity gives
 * a colour.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import androidx.core.content.ContextCompat;
import app.veldevio.exchange.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewStylerTest {

    @Test
    public void roundedBackgroundFillsStrokesAndRoundsTheView() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);

        // Fill white, stroke black, radius 16; the GradientDrawable's corner radius then reads
        // back as 16f.
        ViewStyler.setRoundedBackground(view, R.color.white, R.color.black, 16);

        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(16f, background.getCornerRadius(), 0f);
        assertEquals(ContextCompat.getColor(context, R.color.white), background.getColor().getDefaultColor());
        // The stroke width is set twice; the later 3 stands.
        assertEquals(3, shadowOf(background).getStrokeWidth());
        assertEquals(ContextCompat.getColor(context, R.color.black), shadowOf(background).getStrokeColor());
    }

    @Test
    public void colourOpacityIsAPercentOfFullAlpha() {
        Context context = RuntimeEnvironment.getApplication();
        int half = ViewStylerKt.withAlpha(R.color.white, context, 50);
        // The unsigned shift leaves only the alpha byte. 50 percent of 255 is 127.5, and 127 shows
        // the half is dropped, not rounded up.
        assertEquals(127, half >>> 24);
    }
}
