/*
 * A frame layout that sits in a host view group's overlay and holds children while attached. When
 * its last child goes, it clears a tag on the host, removes itself from the host's overlay and
 * marks itself detached, and adding a child after that throws.
 */
package app.transition;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class GhostView extends FrameLayout {
    public static final int DEFAULT_INDEX;
    /**
     * The view group whose overlay holds this view and whose tag is cleared when the last child is
     * removed.
     */
    public ViewGroup host;
    /**
     * Must be true for any child to be added; it is set false once the last child is removed.
     */
    public boolean attached;

    static {
        DEFAULT_INDEX = 0;
    }

    public GhostView(Context context) {
        super(context);
    }

    /**
     * Recursion runs up through every ViewGroup parent before adding, so ancestors come first and
     * the view itself comes last. Example: a button in a row in a root gives root, row, button.
     */
    public static void collectAncestors(View view, ArrayList arrayList) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectAncestors((View) parent, arrayList);
        }
        arrayList.add(view);
    }

    @Override // android.view.ViewGroup
    public final void onViewAdded(View view) {
        if (!this.attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(view);
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        // This runs after removal, so the check covers both a count already at zero and one that
        // still reports the removed view as the only child.
        if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
            ViewGroup viewGroup = this.host;
            viewGroup.setTag(2131362503, null);
            viewGroup.getOverlay().remove(this);
            this.attached = false;
        }
    }
}
