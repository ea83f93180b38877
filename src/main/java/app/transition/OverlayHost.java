/*
 * Contract for placing a ghost view in a view group and for setting visibility.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

public interface OverlayHost {
    void addGhostView(ViewGroup viewGroup, View view);

    void setVisibility(int visibility);
}
