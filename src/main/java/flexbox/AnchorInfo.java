/*
 * Holds anchor state for a FlexboxLayoutManager: adapter position, flex line, pixel coordinate,
 * perpendicular coordinate and whether filling runs from the end. Callers mutate the public fields
 * directly. reset clears the fields and derives layoutFromEnd from the manager's q and p.
 * assignCoordinateFromPadding reads that flag to pick a coordinate from the manager's B, so reset
 * has to run first.
 */
package flexbox;

import util.JsonUtils;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public boolean assignedFromSavedState;
    public int coordinate;
    public int flexLinePosition;
    public boolean layoutFromEnd;
    public final FlexboxLayoutManager layoutManager;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    // Assigns the anchor coordinate from the orientation helper's padding; a right-to-left
    // main axis measures the start padding from the layout's width.
    public static void assignCoordinateFromPadding(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // Unless Z0() is false and t is true, coordinate is B.g() when laying out from the end and
        // B.k() otherwise. In that one case the end value is still B.g(), but the start value is
        // measured back from n, as n minus B.k().
        if (flexboxLayoutManager.Z0()
                || !flexboxLayoutManager.t) {
            if (anchorInfo.layoutFromEnd) {
                anchorInfo.coordinate = flexboxLayoutManager.B.g();
            } else {
                anchorInfo.coordinate = flexboxLayoutManager.B.k();
            }
        } else if (anchorInfo.layoutFromEnd) {
            anchorInfo.coordinate = flexboxLayoutManager.B.g();
        } else {
            anchorInfo.coordinate =
                    flexboxLayoutManager.n - flexboxLayoutManager.B.k();
        }
    }

    public static void reset(AnchorInfo anchorInfo) {
        // Position -1, line -1 and an Integer.MIN_VALUE coordinate mark the anchor as unset until
        // a caller fills it in.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        if (flexboxLayoutManager.Z0()) {
            int wrapMode = flexboxLayoutManager.q;
            // A nonzero q decides on its own: layoutFromEnd is true only when q is 2. With q 0,
            // the result depends on p being 1 when Z0() holds, or p being 3 when it does not.
            // Example: q 0, Z0() false, p 3 gives true.
            if (wrapMode != 0) {
                anchorInfo.layoutFromEnd = wrapMode == 2;
            } else {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.p == 1;
            }
        } else {
            int wrapMode = flexboxLayoutManager.q;
            if (wrapMode != 0) {
                anchorInfo.layoutFromEnd = wrapMode == 2;
            } else {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.p == 3;
            }
        }
    }

    @Override
    public final String toString() {
        // appendClosing receives the builder, the assignedFromSavedState flag and the closing
        // brace.
        return JsonUtils.appendClosing(
                new StringBuilder("AnchorInfo{mPosition=")
                        .append(this.position)
                        .append(", mFlexLinePosition=")
                        .append(this.flexLinePosition)
                        .append(", mCoordinate=")
                        .append(this.coordinate)
                        .append(", mPerpendicularCoordinate=")
                        .append(this.perpendicularCoordinate)
                        .append(", mLayoutFromEnd=")
                        .append(this.layoutFromEnd)
                        .append(", mValid=")
                        .append(this.valid)
                        .append(", mAssignedFromSavedState="),
                this.assignedFromSavedState,
                '}');
    }
}
