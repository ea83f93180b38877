/*
 * Checks the click action that ViewStyler sets on a view: a click less than a second after the
 * last handled one is dropped, timed on Robolectric's shadow clock.
 */
package ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.support.ViewStyler;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void aClickWithinASecondOfTheLastHandledOneIsIgnored() {
        View button = new View(RuntimeEnvironment.getApplication());
        // A one-slot array, because the lambda can't change a local int.
        int[] handled = {0};
        ViewStyler.setOnClickAction(() -> {
            handled[0]++;
            return Unit.INSTANCE;
        }, button);
        // Moves the clock 5 s past its start before the first click, which the test counts as
        // handled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));

        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        button.performClick();

        // The ignored click at 600 ms does not restart the second: the one at 1000 ms is handled.
        assertEquals(2, handled[0]);
    }
}
