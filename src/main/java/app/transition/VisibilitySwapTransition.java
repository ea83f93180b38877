/*
 * A transition listener that, when its transition ends, unregisters itself, sets one view to GONE
 * and sets every view in a list to VISIBLE. Cancel, pause and resume do nothing.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;

public final class VisibilitySwapTransition implements TransitionCallback {
    public final View hiddenView;
    public final ArrayList shownViews;

    public VisibilitySwapTransition(View view, ArrayList arrayList) {
        this.hiddenView = view;
        this.shownViews = arrayList;
    }

    @Override // app.transition.TransitionCallback
    public final void onCancel() {
    }

    @Override // app.transition.TransitionCallback
    public final void onPause() {
    }

    @Override // app.transition.TransitionCallback
    public final void onResume() {
    }

    @Override // app.transition.TransitionCallback
    public final void onStart(MarketType marketType) {
        // Removing before adding means this call leaves at most one registration of this listener.
        marketType.removeListener(this);
        marketType.addListener(this);
    }

    @Override // app.transition.TransitionCallback
    public final void onEnd(MarketType marketType) {
        // Unregistering first keeps a later run of the same transition from repeating the swap.
        marketType.removeListener(this);
        // The hide happens before any listed view is shown.
        this.hiddenView.setVisibility(View.GONE);
        ArrayList arrayList = this.shownViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }
}
