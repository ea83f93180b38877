package u0;

import androidx.core.widget.NestedScrollView;

/** Told each time a NestedScrollView has scrolled; the listener reads the position from the view. */
public interface ScrollChangeListener {
    void onScrollChanged(NestedScrollView nestedScrollView);
}
