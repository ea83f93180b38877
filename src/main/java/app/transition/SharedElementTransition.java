/*
 * A transition listener that, when its transition starts, strips the enter and exit transitions of
 * their view lists by calling TransitionImpl.updateTargets with no replacement list. It
 * unregisters itself when the transition ends.
 */
package app.transition;

import java.util.ArrayList;

public final class SharedElementTransition extends BindOrdersJob {
    public final TransitionImpl transitionImpl;
    public final Object enterTransition;
    public final ArrayList enteringViews;
    public final Object exitTransition;
    public final ArrayList exitingViews;

    public SharedElementTransition(TransitionImpl transitionImpl, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.transitionImpl = transitionImpl;
        this.enterTransition = obj;
        this.enteringViews = arrayList;
        this.exitTransition = obj2;
        this.exitingViews = arrayList2;
    }

    @Override // app.transition.TransitionCallback
    public final void onStart(MarketType marketType) {
        TransitionImpl transitionImpl = this.transitionImpl;
        Object obj = this.enterTransition;
        // Either transition may be null, and each one is handled on its own.
        if (obj != null) {
            transitionImpl.updateTargets(obj, this.enteringViews, null);
        }
        Object obj2 = this.exitTransition;
        if (obj2 != null) {
            transitionImpl.updateTargets(obj2, this.exitingViews, null);
        }
    }

    @Override // app.transition.TransitionCallback
    public final void onEnd(MarketType marketType) {
        // Removing itself here keeps it from acting on a later run of the same transition.
        marketType.removeListener(this);
    }
}
