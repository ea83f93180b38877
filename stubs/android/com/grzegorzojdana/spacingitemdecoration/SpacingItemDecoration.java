// Stand-in for the SpacingItemDecoration library's decoration (not served by the registry): puts the
// Spacing's gaps between the items of a linear or grid list, its edges around the list and its item
// insets around every item.
package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public Spacing spacing;

    public SpacingItemDecoration(Spacing spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        boolean vertical = !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        // Items are laid out in lines of `spans`: the line and the place in it say which gaps and
        // edges the item borders on.
        int line = position / spans;
        int place = position % spans;
        int lines = (count + spans - 1) / spans;
        int acrossGap = vertical ? spacing.horizontal : spacing.vertical;
        int alongGap = vertical ? spacing.vertical : spacing.horizontal;
        int acrossStart = place * acrossGap / spans;
        int acrossEnd = acrossGap - (place + 1) * acrossGap / spans;
        int alongStart = line == 0 ? 0 : alongGap;
        Rect edges = spacing.edges;
        Rect item = spacing.item;
        if (vertical) {
            outRect.set(acrossStart + (place == 0 ? edges.left : 0), alongStart + (line == 0 ? edges.top : 0),
                    acrossEnd + (place == spans - 1 ? edges.right : 0), line == lines - 1 ? edges.bottom : 0);
        } else {
            outRect.set(alongStart + (line == 0 ? edges.left : 0), acrossStart + (place == 0 ? edges.top : 0),
                    line == lines - 1 ? edges.right : 0, acrossEnd + (place == spans - 1 ? edges.bottom : 0));
        }
        outRect.left += item.left;
        outRect.top += item.top;
        outRect.right += item.right;
        outRect.bottom += item.bottom;
    }
}
