/*
 * A candidate match with an id, two ResultPoints on the same row at startX and endX, and a bounds
 * array that is kept by reference. Equality and hashing use only the id, so candidates with the
 * same id count as duplicates in sets and maps whatever their points are.
 */
package app.scan;

import com.google.zxing.ResultPoint;

public final class PatternCandidate {
    public final int id;
    public final ResultPoint[] estimates = new ResultPoint[2];
    public final int[] boundaries;

    public PatternCandidate(int workstationId, int startX, int endX, int midY, int[] bounds) {
        this.id = workstationId;
        this.boundaries = bounds;
        this.estimates[0] = new ResultPoint(startX, (float) midY);
        this.estimates[1] = new ResultPoint(endX, (float) midY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PatternCandidate)) {
            return false;
        }
        PatternCandidate other = (PatternCandidate) obj;
        return this.id == other.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
