/*
 * Observer callback for WalkThroughActivity whose branch is chosen by the constructor's type. Type
 * 0 receives an HTML string and, when it is not empty, launches an HtmlTextLoader that posts the
 * parsed text to the activity's view model. Any other type receives a localization, stores it on
 * the activity and the pager adapter, and sets the two button texts.
 */
package walkthrough;

import kotlin.jvm.functions.Function1;


import app.veldevio.exchange.databinding.ActivityWalkThroughBinding;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

import app.socket.WalkThroughState;

import app.support.UiUtils;

import coroutines.B_2;
import coroutines.J_2;

import kotlin.Unit;

public final class WalkThroughObserver implements Function1 {
    public final int type;
    public final WalkThroughActivity activity;

    public WalkThroughObserver(WalkThroughActivity walkThroughActivity, int i) {
        this.type = i;
        this.activity = walkThroughActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                // Strings that UiUtils.isNotEmpty rejects start no work, so htmlData keeps its
                // previous value.
                if (UiUtils.isNotEmpty(str)) {
                    WalkThroughActivity walkThroughActivity = this.activity;
                    WalkThroughViewModel walkThroughViewModel = walkThroughActivity.viewModelLazy.getValue();
                    // Parse the HTML text off the main thread
                    B_2.u(B_2.b(J_2.b), null, null, new HtmlTextLoader(str, walkThroughViewModel, null), 3);
                }
                return Unit.INSTANCE;
            default:
                WalkThroughActivity walkThroughActivity2 = this.activity;
                // The cast requires a VeldevioLocalization; any other value throws
                // ClassCastException.
                walkThroughActivity2.localization = (VeldevioLocalization) obj;
                ActivityWalkThroughBinding activityWalkThroughBinding = walkThroughActivity2.getBinding();
                VeldevioLocalization veldevioLocalization = walkThroughActivity2.localization;
                WalkThroughState walkThroughState = walkThroughActivity2.pagerAdapter;
                // The pager adapter may not be created yet; then only the two text views below get
                // the new texts.
                if (walkThroughState != null) {
                    walkThroughState.localization = veldevioLocalization;
                    // The pager and every other listener redraw with the new texts.
                    walkThroughState.notifyDataSetChanged();
                }
                activityWalkThroughBinding.secondTextView.setText(veldevioLocalization.getGetStarted());
                activityWalkThroughBinding.firstTextView.setText(veldevioLocalization.getBack());
                return Unit.INSTANCE;
        }
    }
}
