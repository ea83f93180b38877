/*
 * Mutable chart highlight record with public fields, including xPixel and yPixel, a data set index
 * and an axis, printed by toString.
 */
package chart;

import components.LoadContinuation;

import adapters2.CommonUtils;

public final class Highlight {
    public float x;
    public float y;
    public float yPixel;
    public float xPixel;
    public int dataSetIndex;
    public LoadContinuation axis;

    /**
     * The stack index is always reported as -1.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Highlight, x: ");
        sb.append(this.x);
        sb.append(", y: ");
        sb.append(this.y);
        sb.append(", dataSetIndex: ");
        return CommonUtils.appendIntAndString(sb, this.dataSetIndex, ", stackIndex (only stacked barentry): -1");
    }
}
