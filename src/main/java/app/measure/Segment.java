package app.measure;

/** A span along one axis of a chart: where it starts and ends, and whether it is fixed. */
public interface Segment {
    float getStart();

    float getEnd();

    boolean isFixed();
}
