/*
 * An abstract OneDReader base that holds scratch arrays for run-length counting, together with
 * static helpers that adjust and test those counts. decrementMinIndex and incrementMaxIndex nudge
 * one count according to a parallel array of float scores. isFinderPattern accepts four counts
 * when the first two make up a set share of the total and the counts differ by less than ten
 * times.
 */
package app.scan;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternDetector extends OneDReader {
    public final int[] stateCounts = new int[4];
    public final int[] edgeCounts = new int[8];
    public final float[] stateWeights = new float[8 / 2];
    public final float[] stateScores = new float[8 / 2];
    public final int[] lowCounts = new int[8 / 2];
    public final int[] highCounts = new int[8 / 2];

    /**
     * Lowers the count whose score is smallest among the first counts.length entries of arr. On a
     * tie the lowest index wins, and arr must be at least as long as counts.
     */
    public static void decrementMinIndex(float[] arr, int[] counts) {
        int i = 0;
        float min = arr[0];
        for (int j = 1; j < counts.length; j++) {
            float v = arr[j];
            if (v < min) {
                min = v;
                i = j;
            }
        }
        counts[i]--;
    }

    /**
     * Raises the count whose score is largest, with the same tie rule and length precondition as
     * decrementMinIndex.
     */
    public static void incrementMaxIndex(float[] arr, int[] counts) {
        int i = 0;
        float max = arr[0];
        for (int j = 1; j < counts.length; j++) {
            float v = arr[j];
            if (v > max) {
                max = v;
                i = j;
            }
        }
        counts[i]++;
    }

    // Checks the share of the first two counts in the total and that no count is ten times another.
    public static boolean isFinderPattern(int[] stateCountArray) {
        // Example: {10, 10, 2, 2} gives 20 / 24 = 0.833, which is in range, and max 10 < min 2 ×
        // 10 = 20, so the result is true. All zeros give 0/0 = NaN, which fails both comparisons,
        // and any zero count makes min × 10 = 0, so non-negative counts return false.
        int leftTotal = stateCountArray[0] + stateCountArray[1];
        float ratio = (float) leftTotal / (stateCountArray[2] + leftTotal + stateCountArray[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int minCount = Integer.MAX_VALUE;
            int maxCount = Integer.MIN_VALUE;
            for (int i : stateCountArray) {
                if (i > maxCount) {
                    maxCount = i;
                }
                if (i < minCount) {
                    minCount = i;
                }
            }
            if (maxCount < minCount * 10) {
                return true;
            }
        }
        return false;
    }
}
