/*
 * Adapts MarketType transitions to the FragmentTransitionImpl callbacks. It wraps, clones and
 * merges transitions into UpdateSymbolJob sets, adds and swaps target views, sets epicenters,
 * starts delayed transitions and hooks cancel and end listeners. Target edits recurse through set
 * children and touch only leaf transitions that have no id, name or type targets. Object arguments
 * are cast unchecked, so callers must pass MarketType, or UpdateSymbolJob where it is cast as
 * such.
 */
package app.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.m1_2;
import androidx.fragment.app.FragmentTransitionImpl;

import callbacks.DispatchRunnable;

import java.util.ArrayList;

public class TransitionImpl extends FragmentTransitionImpl {
    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void q(Object obj, View view, ArrayList arrayList) {
        UpdateSymbolJob updateSymbolJob = (UpdateSymbolJob) obj;
        ArrayList arrayList2 = updateSymbolJob.targetViews;
        arrayList2.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            FragmentTransitionImpl.d((View) arrayList.get(i), arrayList2);
        }
        arrayList2.add(view);
        arrayList.add(view);
        b(updateSymbolJob, arrayList);
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void b(Object obj, ArrayList arrayList) {
        MarketType marketType = (MarketType) obj;
        if (marketType == null) {
            return;
        }
        if (marketType instanceof UpdateSymbolJob) {
            UpdateSymbolJob updateSymbolJob = (UpdateSymbolJob) marketType;
            int size = updateSymbolJob.children.size();
            for (int i = 0; i < size; i++) {
                // An index out of range yields null, which the null check at the top turns into a
                // no-op.
                b(i >= 0 && i < updateSymbolJob.children.size() ? (MarketType) updateSymbolJob.children.get(i) : null, arrayList);
            }
            return;
        }
        if (FragmentTransitionImpl.h(marketType.targetIds) && FragmentTransitionImpl.h(marketType.targetNames) && FragmentTransitionImpl.h(marketType.targetTypes) && FragmentTransitionImpl.h(marketType.targetViews)) {
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                marketType.addTarget((View) arrayList.get(i2));
            }
        }
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final boolean e(Object obj) {
        return obj instanceof MarketType;
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final Object s(Object obj) {
        if (obj == null) {
            return null;
        }
        UpdateSymbolJob updateSymbolJob = new UpdateSymbolJob();
        updateSymbolJob.addTransition((MarketType) obj);
        return updateSymbolJob;
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final Object f(Object obj) {
        if (obj != null) {
            return ((MarketType) obj).clone();
        }
        return null;
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final Object j(Object obj, Object obj2, Object obj3) {
        MarketType marketType;
        MarketType marketType2 = (MarketType) obj;
        MarketType marketType3 = (MarketType) obj2;
        MarketType marketType4 = (MarketType) obj3;
        if (marketType2 != null && marketType3 != null) {
            UpdateSymbolJob updateSymbolJob = new UpdateSymbolJob();
            updateSymbolJob.addTransition(marketType2);
            updateSymbolJob.addTransition(marketType3);
            updateSymbolJob.setOrdering(1);
            marketType = updateSymbolJob;
        } else {
            // With at most one of the first two present, whichever is non-null is used.
            marketType = marketType2 != null ? marketType2 : marketType3 != null ? marketType3 : null;
        }
        if (marketType4 != null) {
            UpdateSymbolJob updateSymbolJob2 = new UpdateSymbolJob();
            if (marketType != null) {
                updateSymbolJob2.addTransition(marketType);
            }
            updateSymbolJob2.addTransition(marketType4);
            return updateSymbolJob2;
        }
        return marketType;
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final Object k(Object obj, Object obj2) {
        UpdateSymbolJob updateSymbolJob = new UpdateSymbolJob();
        if (obj != null) {
            updateSymbolJob.addTransition((MarketType) obj);
        }
        updateSymbolJob.addTransition((MarketType) obj2);
        return updateSymbolJob;
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void o(Object obj, Rect rect) {
        ((MarketType) obj).setEpicenterCallback(new AuthEvent(1, rect));
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void a(View view, Object obj) {
        ((MarketType) obj).addTarget(view);
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void c(ViewGroup viewGroup, Object obj) {
        GsonHelper.beginDelayedTransition(viewGroup, (MarketType) obj);
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void p(Object obj, m1_2 cancellationSignal, androidx.fragment.app.l_2 onTransitionEnd) {
        MarketType marketType = (MarketType) obj;
        DispatchRunnable cancelAction = new DispatchRunnable(marketType, 19);
        // Registers the cancel action on the signal; cancels at once if the signal was already canceled.
        registration:
        {
            // Holding the signal's monitor, it waits while b is true; an InterruptedException is
            // swallowed and the wait is retried.
            synchronized (cancellationSignal) {
                while (cancellationSignal.b) {
                    try {
                        cancellationSignal.wait();
                    } catch (InterruptedException e) {
                    }
                }
                // If this exact action object is already stored, nothing is stored or cancelled.
                if (cancellationSignal.c == cancelAction) {
                    break registration;
                }
                cancellationSignal.c = cancelAction;
                if (!cancellationSignal.a) {
                    break registration;
                }
            }
            ((MarketType) cancelAction.target).cancel();
        }
        // The end listener is added whether or not the transition was cancelled just above.
        marketType.addListener(new ConvertViewModel(onTransitionEnd));
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void l(Object obj, View view, ArrayList arrayList) {
        ((MarketType) obj).addListener(new VisibilitySwapTransition(view, arrayList));
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void m(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((MarketType) obj).addListener(new SharedElementTransition(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void n(View view, Object obj) {
        // A null view leaves the epicenter unchanged; otherwise the rectangle that g fills from
        // the view is used.
        if (view != null) {
            MarketType marketType = (MarketType) obj;
            Rect rect = new Rect();
            FragmentTransitionImpl.g(view, rect);
            marketType.setEpicenterCallback(new AuthEvent(0, rect));
        }
    }

    @Override // androidx.fragment.app.FragmentTransitionImpl
    public final void r(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        UpdateSymbolJob updateSymbolJob = (UpdateSymbolJob) obj;
        if (updateSymbolJob != null) {
            ArrayList arrayList3 = updateSymbolJob.targetViews;
            arrayList3.clear();
            arrayList3.addAll(arrayList2);
            updateTargets(updateSymbolJob, arrayList, arrayList2);
        }
    }

    /**
     * Recurses into sets the way b does. A leaf changes only when it has no id, name or type
     * targets and its target views hold exactly the old views at the same size. Example: leaf [A,
     * B], old [B, A], new [C] becomes [C], while leaf [A] with old [A, B] stays as it is. A null
     * new list only removes the old views.
     */
    public final void updateTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        MarketType marketType = (MarketType) obj;
        if (marketType instanceof UpdateSymbolJob) {
            UpdateSymbolJob updateSymbolJob = (UpdateSymbolJob) marketType;
            int size = updateSymbolJob.children.size();
            for (int i = 0; i < size; i++) {
                updateTargets(i >= 0 && i < updateSymbolJob.children.size() ? (MarketType) updateSymbolJob.children.get(i) : null, arrayList, arrayList2);
            }
            return;
        }
        if (FragmentTransitionImpl.h(marketType.targetIds) && FragmentTransitionImpl.h(marketType.targetNames) && FragmentTransitionImpl.h(marketType.targetTypes)) {
            ArrayList arrayList3 = marketType.targetViews;
            if (arrayList3.size() == arrayList.size() && arrayList3.containsAll(arrayList)) {
                int size2 = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    marketType.addTarget((View) arrayList2.get(i2));
                }
                for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                    marketType.removeTarget((View) arrayList.get(size3));
                }
            }
        }
    }
}
