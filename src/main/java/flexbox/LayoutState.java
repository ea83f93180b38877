/*
 * Mutable holder of public fields for one flexbox fill step, with a toString that prints most of
 * them.
 */
package flexbox;

public final class LayoutState {
    public int available;
    public boolean infinite;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int layoutDirection;
    public boolean recycle;

    @Override
    public final String toString() {
        // The printout always reports mItemDirection=1, though no field holds an item direction;
        // infinite and recycle are left out.
        return androidx.camera.core.impl.a_2.m(
                new StringBuilder("LayoutState{mAvailable=")
                        .append(available)
                        .append(", mFlexLinePosition=")
                        .append(flexLinePosition)
                        .append(", mPosition=")
                        .append(position)
                        .append(", mOffset=")
                        .append(offset)
                        .append(", mScrollingOffset=")
                        .append(scrollingOffset)
                        .append(", mLastScrollDelta=")
                        .append(lastScrollDelta)
                        .append(", mItemDirection=1, mLayoutDirection="),
                layoutDirection,
                '}');
    }
}
