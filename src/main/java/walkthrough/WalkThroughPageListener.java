/*
 * Page-change listener for the walkthrough pager that updates the activity's page counter and the
 * colour of its first text view on each page selection; scroll callbacks do nothing.
 */
package walkthrough;

import androidx.viewpager.widget.ViewPager;

import app.support.ViewStyler;

import app.veldevio.exchange.databinding.ActivityWalkThroughBinding;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

public final class WalkThroughPageListener implements ViewPager.OnPageChangeListener {
    public final WalkThroughActivity activity;

    public WalkThroughPageListener(WalkThroughActivity walkThroughActivity) {
        this.activity = walkThroughActivity;
    }

    /** The selected page's position, from 0. */
    @Override
    public final void onPageSelected(int i) {
        ActivityWalkThroughBinding activityWalkThroughBinding = this.activity.getBinding();
        // Page counter for the five walkthrough pages
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            // Position 2 gives "3/5"; a position outside 0 to 4 leaves the counter as it was.
            activityWalkThroughBinding.thirdTextView.setText((i + 1) + "/5");
        }
        // Every page except the first uses one colour resource; the first page, and any position
        // outside 1 to 4, uses the other.
        if (i == 1 || i == 2 || i == 3 || i == 4) {
            ViewStyler.setTextColorResource(activityWalkThroughBinding.firstTextView, 2131100556);
        } else {
            ViewStyler.setTextColorResource(activityWalkThroughBinding.firstTextView, 2131100735);
        }
    }

    @Override
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
