package app.measure;

/** A chart size that may be measured along a segment (see app.evdavan.touch.Dimension). */
public interface Measurable {
    /** Whether the value is already newValue; when it is not, the new value is kept. */
    boolean isSameValue(float newValue);

    boolean isEmpty();

    Segment getSegment();

    boolean isChanged(float input);

    float getStart();

    float getEnd();
}
