/*
 * Checks under Robolectric that a SingleLiveEvent delivers each value once. A hand-driven
 * lifecycle owner is resumed and a value is set. The owner then drops to CREATED and resumes again
 * before a second value is set.
 */
package app.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /**
     * A bare LifecycleOwner whose registry the test moves by hand, so the observer is active only
     * while the state set on it allows.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void eachValueReachesAnObserverOnceEvenWhenItComesBack() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        event.observe(owner, seen::add);

        event.setValue("first");
        // Stopping and starting again re-dispatches the latest value in plain LiveData.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        event.setValue("second");

        // Two entries, not three: the restart after "first" must not hand it to the observer
        // again.
        assertEquals(Arrays.asList("first", "second"), seen);
    }
}
