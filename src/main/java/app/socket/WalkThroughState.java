package app.socket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

/**
 * Holds the walkthrough activity, its localization and indicator view ids, and serves the pager
 * one page per indicator. The pages' own layout is not in the sources, so each page is a plain
 * text view with its slide's text.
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

    /** Each page shows its slide's text from the localization (desc_slide1 to desc_slide5). */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        VeldevioLocalization texts = localization != null ? localization : new VeldevioLocalization();
        String[] slides = {texts.getDescSlide1(), texts.getDescSlide2(), texts.getDescSlide3(), texts.getDescSlide4(),
                texts.getDescSlide5()};
        page.setText(slides[position % slides.length]);
        container.addView(page);
        return page;
    }

    /** Pages are rebuilt when the localization changes (notifyDataSetChanged). */
    @Override
    public int getItemPosition(Object page) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }
}
