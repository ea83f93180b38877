/*
 * Draws debug keyline markers over a Material carousel RecyclerView. The constructor prepares a
 * paint with a 5-pixel stroke and a fixed colour. Before each overlay pass, onDrawOver replaces
 * that stroke width with the Material keyline-width dimension. It then handles each KeylineEntry
 * in lines by colouring the paint and drawing one line along the layout manager's p bounds, with
 * the direction chosen by H0().
 */
package app.carousel.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorHelper;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

    public final List lines;

    public final Paint linePaint;

    public CarouselDebugDecoration() {
        // Wrapped as unmodifiable, so no entries can be added through this field.
        this.lines = Collections.unmodifiableList(new ArrayList());
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.linePaint;
        // The width is read from resources on every draw, overriding the 5 set in the constructor.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            KeylineEntry entry = (KeylineEntry) it.next();
            // Dereferences the entry, so a null element throws NullPointerException before
            // anything is drawn.
            entry.getClass();
            ThreadLocal buffer = ColorHelper.threadBuffer;
            // blend the two marker colours channel by channel
            float weight = 1.0f - 0.0f;
            // With weight 1 and the second colour scaled by 0, each channel equals the first
            // colour's channel exactly, so the paint keeps the constructor's colour.
            float alphaPart = Color.alpha(-65281) * weight;
            float alpha = Color.alpha(-16776961) * 0.0f + alphaPart;
            float redPart = Color.red(-65281) * weight;
            float red = Color.red(-16776961) * 0.0f + redPart;
            float greenPart = Color.green(-65281) * weight;
            float green = Color.green(-16776961) * 0.0f + greenPart;
            float bluePart = Color.blue(-65281) * weight;
            // The float channels are truncated to ints by the casts before being packed into one
            // ARGB colour.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0f + bluePart)));
            // When H0() is true the line runs at x=0 from top to bottom; otherwise it runs at y=0
            // from left to right.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).H0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.top(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.bottom(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).p.left(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.right(), 0.0f, paint);
            }
        }
    }
}
