package walkthrough;

import app.pager.PageChangeListener;

import app.support.ViewStyler;

import app.veldevio.exchange.databinding.ActivityWalkThroughBinding;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

public final class WalkThroughPageListener implements PageChangeListener {
    public final WalkThroughActivity activity;

    public WalkThroughPageListener(WalkThroughActivity walkThroughActivity) {
        this.activity = walkThroughActivity;
    }

    @Override // app.pager.PageChangeListener
    public final void onPageScrollStateChanged(int i) {
        ActivityWalkThroughBinding activityWalkThroughBinding = (ActivityWalkThroughBinding) this.activity.getBinding();
        // Page counter for the five walkthrough pages
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            // The value counts from 0, so 0 shows "1/5" and 4 shows "5/5". Values outside 0..4
            // leave the counter unchanged.
            activityWalkThroughBinding.thirdTextView.setText((i + 1) + "/5");
        }
        // Values 1 to 4 get the first colour. Value 0 and any out-of-range value get the second.
        if (i == 1 || i == 2 || i == 3 || i == 4) {
            ViewStyler.setTextColorResource(activityWalkThroughBinding.firstTextView, 2131100556);
        } else {
            ViewStyler.setTextColorResource(activityWalkThroughBinding.firstTextView, 2131100735);
        }
    }

    @Override // app.pager.PageChangeListener
    public final void onPageScrolled(float f, int i) {
    }

    @Override // app.pager.PageChangeListener
    public final void onPageSelected(int i) {
    }
}
