/*
 * Draws the drawable divider between items of a RecyclerView laid out by FlexboxLayoutManager.
 * dividerFlags bit 1 enables horizontal dividers and bit 2 vertical ones. getItemOffsets reserves
 * room beside an item from the manager's line list v and the per-position line indices in w.
 * onDraw paints a divider strip for each attached child. divider must be set before either method
 * runs with a flag on, since both read its intrinsic size.
 */
package flexbox;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.crypto.tink.shaded.protobuf.V_2;

import flexhelper.LineIndexHelper;

import java.util.ArrayList;

public final class FlexboxItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds the platform list divider theme attribute, for looking up a default drawable.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public Drawable divider;
    /**
     * Bit 1 enables horizontal dividers and bit 2 vertical ones; both may be set at once.
     */
    public int dividerFlags;

    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        // When RecyclerView.I returns 0 for the view, the method returns before touching outRect,
        // so that item gets no divider space.
        int currentIndex = RecyclerView.I(view);
        if (currentIndex == 0) {
            return;
        }
        boolean showHorizontal =
                (dividerFlags & 1)
                        > 0; // & bitwise logic to retrieve whether a flag is on
        boolean showVertical = (dividerFlags & 2) > 0;
        if (!showHorizontal && !showVertical) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
        // Only lines with at least one item are collected, so the last-line test below ignores
        // empty lines.
        ArrayList flexLines = new ArrayList<>(flexboxLayoutManager.v.size());
        int size = flexboxLayoutManager.v.size();
        for (int i = 0; i < size; i++) {
            LineSpan flexLine = (LineSpan) flexboxLayoutManager.v.get(i);
            if (flexLine.itemCount != 0) {
                flexLines.add(flexLine);
            }
        }
        int flexDirection = flexboxLayoutManager.p;

        LineIndexHelper flexboxHelper = flexboxLayoutManager.w;
        // lineIndices is indexed by item position and gives an index into v. A value of -1, or one
        // past the end of v, counts as the item not starting a line. An item gets main-axis space
        // when it does not start its line and the item before it is not the lastIndex of the line
        // V_2.g(1, flexLines) returns. Example: with lines covering items 0 to 2 and 3 to 5, item
        // 4 passes the first test and item 3 fails it.
        int lineIndex = ((int[]) flexboxHelper.lineIndices)[currentIndex];
        // the item does not start a flex line: divider along the main axis
        if ((lineIndex == -1
                        || lineIndex >= flexboxLayoutManager.v.size()
                        || ((LineSpan) flexboxLayoutManager.v.get(lineIndex)).firstIndex != currentIndex)
                && currentIndex != 0
                && (flexLines.size() == 0
                        || ((LineSpan) V_2.g(1, flexLines)).lastIndex != currentIndex - 1)) {
            // When Z0() is true, flag 2 puts one divider width on the right if t is set and on the
            // left otherwise. When Z0() is false, flag 1 puts one divider height below if p is 3
            // and above otherwise. With the needed flag off, both sides on that axis are zeroed.
            if (flexboxLayoutManager.Z0()) {
                if ((dividerFlags & 2) > 0) {
                    if (flexboxLayoutManager.t) {
                        outRect.right = divider.getIntrinsicWidth();
                        outRect.left = 0;
                    } else {
                        outRect.left = divider.getIntrinsicWidth();
                        outRect.right = 0;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                }
            } else {
                if ((dividerFlags & 1) > 0) {
                    if (flexDirection == 3) {
                        outRect.bottom = divider.getIntrinsicHeight();
                        outRect.top = 0;
                    } else {
                        outRect.top = divider.getIntrinsicHeight();
                        outRect.bottom = 0;
                    }
                } else {
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            }
        }
        // the item is not on the first flex line: divider along the cross axis
        if (flexLines.size() != 0
                && (((int[]) flexboxHelper.lineIndices)[currentIndex] != 0)) {
            // An item whose line index is not 0 gets cross-axis space: above it when Z0() is true,
            // or to the side chosen by t when it is false. Both blocks can apply to one item, and
            // for a given Z0() they write different sides of outRect.
            if (flexboxLayoutManager.Z0()) {
                if ((dividerFlags & 1) > 0) {
                    outRect.top = divider.getIntrinsicHeight();
                    outRect.bottom = 0;
                } else {
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            } else {
                if ((dividerFlags & 2) > 0) {
                    if (flexboxLayoutManager.t) {
                        outRect.right = divider.getIntrinsicWidth();
                        outRect.left = 0;
                    } else {
                        outRect.left = divider.getIntrinsicWidth();
                        outRect.right = 0;
                    }
                }
            }
        }
    }

    @Override
    public final void onDraw(
            Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal pass: for each child, a strip one divider height tall is placed below its
        // bottom margin when p is 3, or above its top margin otherwise.
        if ((dividerFlags & 1) > 0) {
            FlexboxLayoutManager flexboxLayoutManager =
                    (FlexboxLayoutManager) parent.getLayoutManager();
            int flexDirection = flexboxLayoutManager.p;
            int left = parent.getLeft() - parent.getPaddingLeft();
            int right = parent.getRight();
            int maxRight = parent.getPaddingRight() + right;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final int bottom;
                final int horizontalTop;
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (flexDirection == 3) {
                    horizontalTop = child.getBottom() + params.bottomMargin;
                    bottom = horizontalTop + divider.getIntrinsicHeight();
                } else {
                    bottom = child.getTop() - params.topMargin;
                    horizontalTop = bottom - divider.getIntrinsicHeight();
                }
                final int horizontalLeft;
                final int horizontalRight;
                // When Z0() is true, the strip is widened by one divider width toward the side t
                // selects and clamped to maxRight or left. Otherwise it spans just the child and
                // its margins. Example: child left 100, leftMargin 8, divider width 4, left 0 and
                // t false give horizontalLeft max(88, 0) = 88.
                if (flexboxLayoutManager.Z0()) {
                    if (flexboxLayoutManager.t) {
                        int childRight = child.getRight() + params.rightMargin;
                        horizontalRight =
                                Math.min(childRight + divider.getIntrinsicWidth(), maxRight);
                        horizontalLeft = child.getLeft() - params.leftMargin;
                    } else {
                        horizontalLeft =
                                Math.max(
                                        child.getLeft() - params.leftMargin - divider.getIntrinsicWidth(),
                                        left);
                        horizontalRight = child.getRight() + params.rightMargin;
                    }
                } else {
                    horizontalLeft = child.getLeft() - params.leftMargin;
                    horizontalRight = child.getRight() + params.rightMargin;
                }
                divider.setBounds(horizontalLeft, horizontalTop, horizontalRight, bottom);
                divider.draw(c);
            }
        }
        // Vertical pass: the strip is one divider width wide, right of the child's right margin
        // when t is set, else left of its left margin.
        if ((dividerFlags & 2) > 0) {
            FlexboxLayoutManager flexboxLayoutManager =
                    (FlexboxLayoutManager) parent.getLayoutManager();
            int top = parent.getTop() - parent.getPaddingTop();
            int bottom = parent.getBottom();
            int maxBottom = parent.getPaddingBottom() + bottom;
            int childCount = parent.getChildCount();
            int flexDirection = flexboxLayoutManager.p;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int right;
                final int verticalLeft;
                if (flexboxLayoutManager.t) {
                    verticalLeft = child.getRight() + params.rightMargin;
                    right = verticalLeft + divider.getIntrinsicWidth();
                } else {
                    right = child.getLeft() - params.leftMargin;
                    verticalLeft = right - divider.getIntrinsicWidth();
                }
                // When Z0() is false, the strip is lengthened by one divider height toward the
                // bottom if p is 3, else toward the top, clamped to maxBottom or top. When Z0() is
                // true it covers only the child and its margins.
                final int verticalTop;
                final int verticalBottom;
                // decides the height of the vertical divider
                if (flexboxLayoutManager.Z0()) {
                    verticalTop = child.getTop() - params.topMargin;
                    verticalBottom = child.getBottom() + params.bottomMargin;
                } else {
                    if (flexDirection == 3) {
                        int verticalBottomChild = child.getBottom() + params.bottomMargin;
                        verticalBottom =
                                Math.min(verticalBottomChild + divider.getIntrinsicHeight(), maxBottom);
                        verticalTop = child.getTop() - params.topMargin;
                    } else {
                        verticalTop =
                                Math.max(
                                        child.getTop() - params.topMargin - divider.getIntrinsicHeight(), top);
                        verticalBottom = child.getBottom() + params.bottomMargin;
                    }
                }
                divider.setBounds(verticalLeft, verticalTop, right, verticalBottom);
                divider.draw(c);
            }
        }
    }
}
