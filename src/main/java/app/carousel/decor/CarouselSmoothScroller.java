/*
 * A smooth scroller for a CarouselLayoutManager. Each override only touches the manager through
 * getClass(), which throws NullPointerException when it is null. It then returns fixed results:
 * zero x and y distances and no scroll vector.
 */
package app.carousel.decor;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        layoutManager = manager;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        layoutManager.getClass();
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        layoutManager.getClass();
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        layoutManager.getClass();
        // A null vector gives LinearSmoothScroller no direction to seek the target position.
        return null;
    }
}
