package app.socket;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

/**
 * Holds the walkthrough activity, its localization and indicator view ids, and serves the pager
 * one page per indicator. The pages' own layout is not in the sources, so each page is a plain,
 * empty view.
 */
public final class WalkThroughState extends PagerAdapter {
    public int[] indicatorIds;
    public WalkThroughActivity activity;
    public VeldevioLocalization localization;

    @Override
    public int getCount() {
        return indicatorIds == null ? 0 : indicatorIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(container.getContext());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }
}
