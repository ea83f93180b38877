/*
 * Adds a bottom offset under each RecyclerView item except the one at the last adapter position,
 * so the gap appears between items and not after the final one.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Bottom offset in pixels, because RecyclerView applies item offsets in pixels; it is set once
     * in the constructor and never changed.
     */
    public final int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the count is 0, so the compared last position is -1. With 4 items, only
        // position 3 is left without spacing.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // Every item except the last one gets the bottom spacing.
        if (recyclerView.getChildAdapterPosition(view) != itemCount - 1) {
            rect.bottom = this.spacing;
        }
    }
}
