/*
 * Wraps one of three payloads, chosen by the constructor and recorded in kind: an initially
 * all-zero RectF (kind 0), which the chart classes read as their bounds; the first Segment of a
 * list (kind 1); or a unit string with a value (kind 2). The Measurable methods cast payload to
 * Segment, so they work only for kind 1 and throw ClassCastException for the other kinds.
 */
package app.evdavan.touch;

import android.graphics.RectF;

import java.util.List;

import app.measure.Measurable;
import app.measure.Segment;

/**
 * Holds a {@link RectF} (kind 0), a single {@link Segment} (kind 1) or a value with a unit (kind 2).
 */
 public final class Dimension implements Measurable {
    public final int kind;
    public float value;
    public final Object payload;

    /**
     * Only the first element is kept, so the list must not be empty; value -1 means no value has
     * been stored yet.
     */
    public Dimension(List segments) {
        kind = 1;
        value = -1;
        payload = ((Segment) segments.get(0));
    }

    /**
     * Also stores a differing value, so repeated calls agree after the first. Example: value -1,
     * isSameValue(5) gives false, then isSameValue(5) gives true.
     */
    @Override
    public boolean isSameValue(float newValue) {
        if (value == newValue) {
            return true;
        }
        value = newValue;
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Segment getSegment() {
        return ((Segment) payload);
    }

    /**
     * True whenever the segment is not fixed.
     */
    @Override
    public boolean isChanged(float input) {
        return !((Segment) payload).isFixed();
    }

    @Override
    public float getStart() {
        return ((Segment) payload).getStart();
    }

    @Override
    public float getEnd() {
        return ((Segment) payload).getEnd();
    }

    public Dimension() {
        kind = 0;
        payload = new RectF();
    }

    public Dimension(String unit, float value) {
        kind = 2;
        this.value = value;
        payload = unit;
    }

    /**
     * Only kind 2 gets a custom text, showing the value and the unit string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return "Dimension{" +
                        "value=" + value +
                        ", unit='" + ((String) payload) + '\'' +
                        '}';
            default:
                return super.toString();
        }
    }
}
