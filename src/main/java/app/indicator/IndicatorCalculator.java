/*
 * Computes technical indicators over an ordered list of candles and writes each result back into
 * fields of the candles instead of returning it. Every compute method walks the list once from
 * index 0 and keeps running window sums, using the count seen so far as the divisor until a window
 * fills. Several of them read a value they wrote on an earlier candle during the same pass, so the
 * list must be processed front to back and must not change size during a call. Every compute
 * method also rewrites the same cumulative amount-over-volume figure into each candle's change
 * field. Small helpers give window extremes and a deviation, a lazily created singleton answers
 * version checks, and a separate helper applies an ImageView tint.
 */
package app.indicator;

import app.indicator2.CciValue;
import app.indicator2.Candle;
import app.indicator2.DirectionalValues;
import app.indicator2.KdjModel;
import app.indicator2.MovingAverageSet;
import app.indicator2.SmoothedPair;
import app.indicator2.TripleAverage;
import app.indicator2.VrModel;
import app.indicator2.WrModel;

import kotlin.collections.CollectionsKt;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.camera.core.Logger;

import java.util.ArrayList;
import java.util.List;

import androidx.core.widget.ImageViewCompat;

/**
 * Abstract only for getVersion, which isCompatible calls on the singleton; every indicator and
 * helper method is static and needs no instance.
 */
public abstract class IndicatorCalculator {
    /**
     * Volatile so that the double-checked creation in isCompatible publishes a fully built object
     * to other threads; it stays null until the first isCompatible call unless assigned from
     * outside.
     */
    public static volatile IndicatorCalculator instance;

    public IndicatorCalculator() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public IndicatorCalculator(int unused) {
    }

    /**
     * CCI over a 13-candle window: the mean is taken over closes only, but the typical price uses
     * high, low and close. Example: closes 10 then 12, with the second candle at high 13 and low
     * 11, give a mean of 11, a mean deviation of 1/2 = 0.5, a typical price of 12, and a CCI of
     * (12 - 11) / 0.5 / 0.015 ≈ 133.3.
     */
    public static void computeCci(List<Candle> candles) {
        // Holds the window mean computed at each index so that the deviation term of a candle
        // leaving the window can be rebuilt with the mean that was used when it was added.
        List<Double> meanValues = new ArrayList<>();
        int samplingSize = 13;
        // Running sum of |mean - close| terms for the candles currently in the window, updated
        // incrementally rather than recomputed.
        double lastMeanValue = 0.0d;
        double totalVolume = 0.0d;
        double totalAmount = 0.0d;
        double totalClose = 0.0d;

        // Each pass also accumulates total volume and amount from the first candle, so change
        // holds a cumulative ratio, not a per-candle one.
        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            // Until some volume has been seen the division is skipped, and change keeps whatever
            // value the candle already had.
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }

            double currentClose = candles.get(i).close.doubleValue();
            totalClose += currentClose;
            double typicalPrice = (candles.get(i).high + candles.get(i).low + currentClose) / 3;

            double meanDeviation;
            double cci;

            // Warm-up: the window is the first i + 1 candles, so both the mean and the mean
            // deviation divide by i + 1.
            if (i < samplingSize) {
                double meanValue = totalClose / (i + 1);
                lastMeanValue += Math.abs(meanValue - currentClose);
                meanValues.add(meanValue);
                meanDeviation = lastMeanValue / (i + 1);
                // A zero mean deviation, for example on the first candle or on flat closes, yields
                // 0 instead of a division by zero.
                cci = (meanDeviation == 0.0d) ? 0.0d :
                        (typicalPrice - meanValue) / meanDeviation / 0.015d;
            } else {
                // Steady state: the close that entered 13 candles ago leaves the sum, so the mean
                // covers indices i-12 through i.
                double valueToBeRemoved =
                        candles.get(i - samplingSize).close.doubleValue();
                totalClose -= valueToBeRemoved;
                double meanValue = totalClose / samplingSize;
                meanValues.add(meanValue);
                lastMeanValue += Math.abs(meanValue - currentClose);
                // Removes the term added when index i-13 was current, using the mean stored for
                // that index, which keeps the sum at exactly 13 terms.
                lastMeanValue -=
                        Math.abs(meanValues.get(i - samplingSize) - valueToBeRemoved);
                meanDeviation = lastMeanValue / samplingSize;
                cci = (meanDeviation == 0.0d) ? 0.0d :
                        (typicalPrice - meanValue) / meanDeviation / 0.015d;
            }

            candles.get(i).cci = new CciValue(cci);
        }
    }

    /**
     * Builds a ratio dx from up and down distances measured against the previous candle's price
     * averages, then averages dx over 10, 20, 40 and 60 candles and reads each average back from a
     * few positions earlier.
     */
    public static void computeMovingAverages(List<Candle> candles) {
        // Each list stores, per index, a running sum divided by its current divisor; the lagged
        // reads near the end index into these lists.
        List<Double> sum10 = new ArrayList<>();
        List<Double> sum20 = new ArrayList<>();
        List<Double> sum40 = new ArrayList<>();
        List<Double> sum60 = new ArrayList<>();

        double totalVolume = 0.0d;
        double totalAmount = 0.0d;
        // Initially 0 and recomputed only when dmMinus is nonzero, so a candle can inherit the dx
        // of an earlier one.
        double dx = 0.0d;
        double dmPlus = 0.0d;
        double dmMinus = 0.0d;
        double ma10Sum = 0.0d;
        double ma20Sum = 0.0d;
        double ma40Sum = 0.0d;
        double ma60Sum = 0.0d;

        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }
            // Candle 0 has no predecessor, so it adds no distances and passes the initial dx of 0
            // into the averages.
            if (i > 0) {
                // Averages the previous candle's high, close, low and open; the current high and
                // low are measured against it, and negative distances are clipped to 0.
                double currentTp = (candles.get(i - 1).high + candles.get(i -
                        1).close.doubleValue() + candles.get(i - 1).low + candles.get(i - 1).open
                        ) /
                        4;
                double dp = candles.get(i).high - currentTp;
                double dm = currentTp - candles.get(i).low;
                double newDmPlus = dp < 0.0d ? 0.0d : dp;
                dmPlus += newDmPlus;
                double newDmMinus = dm < 0.0d ? 0.0d : dm;
                dmMinus += newDmMinus;
                // From index 27 on, the four-price and three-price terms that were added for index
                // i-26 are taken back out. At i = 27 this removes index 1, leaving four-price
                // terms for indices 2 through 27.
                if (i > 26) {
                    double oldTp = (candles.get(i - 27).high + candles.get(i - 27).low +
                            candles.get(i - 27).close.doubleValue() + candles.get(i - 27).open) / 4;
                    double oldDp = candles.get(i - 26).high - oldTp;
                    double oldDm = oldTp - candles.get(i - 26).low;
                    double oldDpPositive = oldDp < 0.0d ? 0.0d : oldDp;
                    dmPlus -= oldDpPositive;
                    double oldDmPositive = oldDm < 0.0d ? 0.0d : oldDm;
                    dmMinus -= oldDmPositive;
                    // Rebuilds the three-price term that was added for index i-26, so that exactly
                    // the amount added earlier is subtracted.
                    double oldTypicalPrice = (candles.get(i - 27).high + candles.get(i - 27).low +
                            candles.get(i - 27).close.doubleValue()) / 3;
                    double oldUpperRange = candles.get(i - 26).high - oldTypicalPrice;
                    dmPlus -= oldUpperRange <= 0.0d ? 0.0d : oldUpperRange;
                    double oldLowerRange = oldTypicalPrice - candles.get(i - 26).low;
                    dmMinus -= oldLowerRange <= 0.0d ? 0.0d : oldLowerRange;
                }
                // Keeps the previous value when the denominator is zero
                if (dmMinus != 0.0d) {
                    // dx is taken after the current four-price term is added but before the
                    // current three-price term, so at this point the three-price terms cover one
                    // index fewer than the four-price terms.
                    dx = (dmPlus / dmMinus) * 100.0d;
                }
                // This three-price term enters the sums only for the next candle's dx.
                double previousTypicalPrice = (candles.get(i - 1).high + candles.get(i -
                        1).low + candles.get(i - 1).close.doubleValue()) / 3;
                double upperRange = candles.get(i).high - previousTypicalPrice;
                double newTrupperRange = upperRange <= 0.0d ? 0.0d : upperRange;
                dmPlus += newTrupperRange;
                double lowerRange = previousTypicalPrice - candles.get(i).low;
                double newTrlowerRange = lowerRange <= 0.0d ? 0.0d : lowerRange;
                dmMinus += newTrlowerRange;
            }
            // All four sums take the same dx; only the removal index and the divisor differ
            // between them.
            ma10Sum += dx;
            ma20Sum += dx;
            ma40Sum += dx;
            ma60Sum += dx;
            int ma10SumIndex = 10;
            if (i < 10) {
                ma10SumIndex = i + 1;
            } else {
                // Subtracts the value field stored on the candle 10 places back, treating a
                // missing set or a null value as 0.
                double ma10SubtractValue =
                        candles.get(i - 10).movingAverages == null ? 0.0d :
                                (candles.get(i -
                                        10).movingAverages.value == null ? 0.0d :
                                        candles.get(i - 10).movingAverages.value);
                ma10Sum -= ma10SubtractValue;
            }
            // Divides by the number of candles seen while i < 10 and by 10 afterwards, for example
            // i = 3 gives a divisor of 4.
            sum10.add(ma10Sum / ma10SumIndex);
            int ma20SumIndex = 20;
            if (i < 20) {
                ma20SumIndex = i + 1;
            } else {
                double ma20SubtractValue =
                        candles.get(i - 20).movingAverages == null ? 0.0d :
                                (candles.get(i -
                                        20).movingAverages.value == null ? 0.0d :
                                        candles.get(i - 20).movingAverages.value);
                ma20Sum -= ma20SubtractValue;
            }
            sum20.add(ma20Sum / ma20SumIndex);
            int ma40SumIndex = 40;
            if (i < 40) {
                ma40SumIndex = i + 1;
            } else {
                double ma40SubtractValue =
                        candles.get(i - 40).movingAverages == null ? 0.0d :
                                (candles.get(i -
                                        40).movingAverages.value == null ? 0.0d :
                                        candles.get(i - 40).movingAverages.value);
                ma40Sum -= ma40SubtractValue;
            }
            sum40.add(ma40Sum / ma40SumIndex);
            int ma60SumIndex = 60;
            if (i < 60) {
                ma60SumIndex = i + 1;
            } else {
                double ma60SubtractValue =
                        candles.get(i - 60).movingAverages == null ? 0.0d :
                                (candles.get(i -
                                        60).movingAverages.value == null ? 0.0d :
                                        candles.get(i - 60).movingAverages.value);
                ma60Sum -= ma60SubtractValue;
            }
            sum60.add(ma60Sum / ma60SumIndex);
            // Each output is the stored average from a fixed number of positions earlier (5, 9, 17
            // or 25), with the first entry used during warm-up. Example: at i = 7, ma10 reads
            // sum10 at index 2 and ma20 reads sum20 at index 0.
            double ma10 = i < 5 ?
                    sum10.get(0) :
                    sum10.get(i - 5);
            double ma20 = i < 9 ?
                    sum20.get(0) :
                    sum20.get(i - 9);
            double ma40 = i < 17 ?
                    sum40.get(0) :
                    sum40.get(i - 17);
            double ma60 = i < 25 ?
                    sum60.get(0) :
                    sum60.get(i - 25);
            // Replaces any earlier set on this candle, and later candles in this pass read its
            // value field through the removal steps above.
            candles.get(i).movingAverages = new MovingAverageSet(dx, ma10, ma20, ma40, ma60);
        }
    }

    /**
     * Takes the difference between the 10-close and 50-close simple averages for each candle, then
     * a 10-candle average of that difference. With constant closes both averages are equal, so
     * both stored values are 0.
     */
    public static void computeSmoothedDeviation(List<Candle> candles) {
        double deviationAcc = 0.0d;
        double totalVolume = 0.0d;
        double totalAmount = 0.0d;
        double sum10 = 0.0d;
        double sum50Acc = 0.0d;

        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }

            double currentClose = candles.get(i).close.doubleValue();
            sum10 += currentClose;
            if (i >= 10) {
                sum10 -= candles.get(i - 10).close.doubleValue();
            }
            // The divisor is i + 1 until ten closes have been seen, so early averages cover only
            // the available candles.
            double avg10 = sum10 / (i < 10 ? (i + 1) : 10);
            sum50Acc += currentClose;
            if (i >= 50) {
                sum50Acc -= candles.get(i - 50).close.doubleValue();
            }
            double avg50 = sum50Acc / (i < 50 ? (i + 1) : 50);

            // deviationAcc holds a running sum of the avg10 - avg50 differences, trimmed below to
            // the last ten.
            deviationAcc += avg10 - avg50;

            int accIndex = 10;
            if (i < 10) {
                accIndex = (i + 1);
            } else {
                double vr2sumSubtractValue;
                // Subtracts the deviation field stored on the candle ten places back, with a
                // missing pair or a null field counted as 0.
                vr2sumSubtractValue = candles.get(i - 10).smoothedDeviation == null ? 0.0d : (candles.get(i -
                                10).smoothedDeviation.deviation == null ? 0.0d :
                                candles.get(i - 10).smoothedDeviation.deviation);
                deviationAcc -= vr2sumSubtractValue;
            }
            double vr2sum = deviationAcc / accIndex;
            candles.get(i).smoothedDeviation = new SmoothedPair(avg10 - avg50,
                    vr2sum);
        }
    }


    /**
     * Directional movement over 14-candle sums of true range and of up and down moves, followed by
     * a 6-entry average of the resulting index and a second smoothed value.
     */
    public static void computeDirectionalIndex(List<Candle> candles) {
        // Each list is seeded with one 0.0 for candle 0, so a list index equals a candle index and
        // the removal at i - 14 can safely read the seed.
        List<Double> tempTR = CollectionsKt.mutableListOf(new Double[]{0.0d});
        double totalVolume = 0.0d;
        double totalAmount = 0.0d;
        double trueRangeSum = 0.0d;

        List<Double> directionalPositive = CollectionsKt.mutableListOf(new Double[]{0.0d});
        double directionalPositiveSum = 0.0d;

        List<Double> directionalNegative = CollectionsKt.mutableListOf(new Double[]{0.0d});
        double directionalNegativeSum = 0.0d;

        List<Double> directionalIndex = CollectionsKt.mutableListOf(new Double[]{0.0d});
        double directionalIndexSum = 0.0d;

        double directionalPositiveIndicator = 0.0d;
        double directionalNegativeIndicator = 0.0d;
        double adx = 0.0d;
        double adxr = 0.0d;

        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }

            if (i > 0) {
                double previousClose = candles.get(i - 1).close.doubleValue();
                double currentHigh = candles.get(i).high;
                double currentLow = candles.get(i).low;
                double highMinusPreviousClose = Math.abs(currentHigh - previousClose);
                double previousCloseMinusLow = Math.abs(previousClose - currentLow);
                double highMinusLow = currentHigh - currentLow;
                double highMinusPreviousHigh =
                        candles.get(i).high - candles.get(i - 1).high;
                double previousLowMinusLow =
                        candles.get(i - 1).low - candles.get(i).low;
                // True range is the largest of high - low, |high - previous close| and |previous
                // close - low|.
                double trueRange =
                        Math.max(Math.max(highMinusLow, highMinusPreviousClose),
                                previousCloseMinusLow);
                trueRangeSum += trueRange;
                tempTR.add(trueRange);

                double newDmPlus = 0.0d;
                // An up move counts only when it is positive and larger than the down move; equal
                // moves give 0 on both sides.
                if (highMinusPreviousHigh > 0 && (highMinusPreviousHigh > previousLowMinusLow)) {
                    newDmPlus = highMinusPreviousHigh;
                }
                directionalPositiveSum += newDmPlus;
                directionalPositive.add(newDmPlus);
                double newDmNegative = 0.0d;
                if (previousLowMinusLow > 0 && (previousLowMinusLow > highMinusPreviousHigh)) {
                    newDmNegative = previousLowMinusLow;
                }
                directionalNegativeSum += newDmNegative;
                directionalNegative.add(newDmNegative);

                // From index 14 the entry for i - 14 leaves, so each sum covers the 14 candles
                // i-13 through i; at i = 14 the seed 0 is removed.
                if (i > 13) {
                    trueRangeSum -= tempTR.get(i - 14);
                    directionalPositiveSum -= directionalPositive.get(i - 14);
                    directionalNegativeSum -= directionalNegative.get(i - 14);
                }

                // A zero true-range sum, for example on flat candles, resets both indicators to 0
                // instead of dividing.
                if (trueRangeSum == 0.0d) {
                    directionalPositiveIndicator = 0.0d;
                    directionalNegativeIndicator = 0.0d;
                } else {
                    directionalPositiveIndicator = (100 * directionalNegativeSum) / trueRangeSum;
                    directionalNegativeIndicator = (100 * directionalPositiveSum) / trueRangeSum;
                }

                double indicatorSum = directionalPositiveIndicator + directionalNegativeIndicator;
                // The index is |a - b| / (a + b) * 100, which is symmetric in its two inputs.
                // Example: inputs 30 and 10 give 20 / 40 * 100 = 50.
                double newDirectionalIndex = indicatorSum == 0.0d ? 0.0d : (Math.abs(directionalPositiveIndicator -
                        directionalNegativeIndicator) / indicatorSum) * 100;
                directionalIndexSum += newDirectionalIndex;
                directionalIndex.add(newDirectionalIndex);

                // During warm-up the divisor i + 1 counts the seeded 0 at index 0 as one of the
                // entries.
                if (i < 6) {
                    adx = directionalIndexSum / (i + 1);
                    adxr = adx;
                } else {
                    // From index 6 the entry at i - 6 leaves the 6-entry sum, and the second value
                    // averages the new mean with that departing entry. At i = 6 the departing
                    // entry is the seed 0, so the second value equals half of the mean.
                    double previousDirectionalIndex = directionalIndex.get(i - 6);
                    directionalIndexSum -= previousDirectionalIndex;
                    adx = directionalIndexSum / 6;
                    adxr = (adx + previousDirectionalIndex) / 2;
                }
            }

            // Candle 0 skips the block above and receives the initial zeros.
            candles.get(i).directional = new DirectionalValues(
                    directionalNegativeIndicator,
                    directionalPositiveIndicator,
                    adx,
                    adxr
            );
        }
    }


    /**
     * Stochastic K, D and J over a 9-candle high and low window that includes the current candle,
     * with each of K and D smoothed by one third of the new value plus two thirds of the previous
     * candle's value.
     */
    public static void computeSmoothedStochastic(List<Candle> candles) {
        double totalVolume = 0.0d;
        double totalAmount = 0.0d;

        List<Candle> tempCandleList;
        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }

            double currentClose = candles.get(i).close.doubleValue();
            double high;
            double low;
            if (i < 8) {
                // subList returns a view, so no candles are copied; the window is every candle
                // from 0 through i.
                tempCandleList = candles.subList(0, i + 1);
                low = minLow(tempCandleList);
                high = maxHigh(tempCandleList);
            } else {
                tempCandleList = candles.subList(i - 8, i + 1);
                low = minLow(tempCandleList);
                high = maxHigh(tempCandleList);
            }
            // A zero high-low range is replaced by 1, so flat candles give (close - low) * 100
            // instead of a division by zero.
            double k = ((currentClose - low) / ((high - low) == 0 ? 1 : (high - low))) * 100;
            // Before index 8, and whenever the previous candle has no stored k, 50 is used as the
            // prior value. Example: at i = 0 with close 10, high 12 and low 8 the raw value is 50,
            // so K = 50/3 + 50*2/3 = 50.
            double vr1 = k * (1d / 3d) + (i >= 8 && candles.get(i - 1).kdj != null && candles
                    .get(i - 1).kdj.k != null ? candles.get(i -
                    1).kdj.k : 50d) * (2d / 3d);
            double vr2 = vr1 * (1d / 3d) + (i >=
                    8 && candles.get(i - 1).kdj != null && candles.get(i -
                    1).kdj.d != null ? candles.get(i - 1).kdj.d : 50d) * (2d / 3d);
            // J = 3K - 2D, so it is not bounded by the 0 to 100 range of its inputs.
            double vri = 3 * vr1 - 2 * vr2;

            candles.get(i).kdj = new KdjModel(vr1, vr2, vri);
        }
    }


    /**
     * Simple moving averages of closes over 5, 10 and 30 candles, each dividing by the count seen
     * so far until its window fills. Example: closes 1, 2, 3 give ma5 = 6 / 3 = 2 at index 2.
     */
    public static void computeAverageSet(List<Candle> candles) {
        double totalVolume = 0.0d;
        double totalAmount = 0.0d;
        double closeValue5Sum = 0.0d;
        double closeValue10Sum = 0.0d;
        double closeValue30Sum = 0.0d;

        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }

            double currentClose = candles.get(i).close.doubleValue();
            closeValue5Sum += currentClose;
            closeValue10Sum += currentClose;
            closeValue30Sum += currentClose;

            // Removing the close from five candles back keeps the sum at exactly the last five
            // closes.
            if (i >= 5) {
                closeValue5Sum -= candles.get(i - 5).close.doubleValue();
            }
            double ma5 = closeValue5Sum / (i < 5 ? (i + 1) : 5);
            if (i >= 10) {
                closeValue10Sum -= candles.get(i - 10).close.doubleValue();
            }
            double ma10 = closeValue10Sum / (i < 10 ? (i + 1) : 10);
            if (i >= 20) {
                // Value is read but not used
                candles.get(i - 20).close.doubleValue();
            }
            if (i >= 30) {
                closeValue30Sum -= candles.get(i - 30).close.doubleValue();
            }
            double ma30 = closeValue30Sum / (i < 30 ? (i + 1) : 30);
            if (i >= 60) {
                // Value is read but not used
                candles.get(i - 60).close.doubleValue();
            }

            candles.get(i).tripleAverage = new TripleAverage(ma5, ma10, ma30);
        }
    }


    /**
     * Volume ratio over a 24-candle window, with volume split into rising, falling and unchanged
     * candles and the unchanged share counted half on each side, followed by a 30-entry average of
     * that ratio.
     */
    public static void computeAccumulation(List<Candle> candles) {
        double totalVolume = 0.0d;
        double totalAmount = 0.0d;
        double upwardVolumeSum = 0.0d;
        double downwardVolumeSum = 0.0d;
        double unchangedVolumeSum = 0.0d;
        double vrSum = 0.0d;
        double vrValue = 0.0d;

        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }

            double currentClose = candles.get(i).close.doubleValue();
            double currentOpen = candles.get(i).open;
            double currentVolume = candles.get(i).volume;
            // The comparison is close against open on the same candle, not against the previous
            // close.
            if (currentClose > currentOpen) {
                upwardVolumeSum += currentVolume;
            } else if (currentClose < currentOpen) {
                downwardVolumeSum += currentVolume;
            } else {
                unchangedVolumeSum += currentVolume;
            }
            // From index 24 the candle at i - 24 is reclassified and removed, so the sums cover
            // indices i-23 through i.
            if (i > 23) {
                double previousClose = candles.get(i - 24).close.doubleValue();
                double previousOpen = candles.get(i - 24).open;
                double previousVolume = candles.get(i - 24).volume;
                if (previousClose > previousOpen) {
                    upwardVolumeSum -= previousVolume;
                } else if (previousClose < previousOpen) {
                    downwardVolumeSum -= previousVolume;
                } else {
                    unchangedVolumeSum -= previousVolume;
                }
            }
            // Example: rising 300, falling 100 and unchanged 200 give (300 + 100) / (100 + 100) *
            // 100 = 200. When the denominator is 0 the previous ratio is kept, starting from 0.
            double vrDenominator = downwardVolumeSum + 0.5 * unchangedVolumeSum;
            if (vrDenominator != 0) {
                vrValue = ((upwardVolumeSum + 0.5 * unchangedVolumeSum) / vrDenominator) * 100;
            }
            vrSum += vrValue;

            int vrDivisorValue2 = 30;
            if (i < 30) {
                vrDivisorValue2 = i + 1;
            } else {
                double vr2sumSubtractValue;
                // Subtracts the vr field stored on the candle 30 places back, with a missing model
                // or a null field counted as 0.
                vr2sumSubtractValue = candles.get(i - 30).vr == null ? 0.0d :
                        (candles.get(i -
                                30).vr.vr == null ? 0.0d : candles.get(i - 30).vr.vr);
                vrSum -= vr2sumSubtractValue;
            }
            double vr2sum = vrSum / vrDivisorValue2;
            candles.get(i).vr = new VrModel(vrValue, vr2sum);
        }
    }

    /**
     * Williams %R over lookbacks of 13, 34 and 89 candles, each as 100 * (high - close) / (high -
     * low).
     */
    public static void computeWilliamsR(List<Candle> candles) {
        double totalVolume = 0.0d;
        double totalAmount = 0.0d;
        double longPeriodHigh = Double.NEGATIVE_INFINITY;
        double longPeriodLow = Double.POSITIVE_INFINITY;
        double shortPeriodHigh = Double.NEGATIVE_INFINITY;
        double shortPeriodLow = Double.POSITIVE_INFINITY;
        double veryShortPeriodHigh = Double.NEGATIVE_INFINITY;
        double veryShortPeriodLow = Double.POSITIVE_INFINITY;

        List<Candle> tempCandleList;
        for (int i = 0; i < candles.size(); i++) {
            Candle currentCandle = candles.get(i);
            totalVolume += currentCandle.volume;
            totalAmount += currentCandle.amount;
            if (totalVolume != 0) {
                currentCandle.change = totalAmount / totalVolume;
            }

            double currentClose = candles.get(i).close.doubleValue();
            double currentHigh = candles.get(i).high;
            double currentLow = candles.get(i).low;
            double shortPeriodHighLowDifference;
            // Before the lookback fills, the extremes grow cumulatively and include the current
            // candle. After that, subList(i - 13, i) covers the 13 previous candles and leaves out
            // the current one.
            if (i < 13) {
                longPeriodHigh = Math.max(currentHigh, longPeriodHigh);
                longPeriodLow = Math.min(currentLow, longPeriodLow);
            } else {
                tempCandleList = candles.subList(i - 13, i);
                double[] highLowArray = highLowRange(tempCandleList);
                longPeriodHigh = highLowArray[0];
                longPeriodLow = highLowArray[1];
            }
            shortPeriodHighLowDifference = longPeriodHigh - longPeriodLow;
            // A zero range yields 0. Example: high 20, low 10 and close 12 give 100 * 8 / 10 = 80.
            double vr1Value = shortPeriodHighLowDifference == 0.0 ? 0.0 : 100 * ((longPeriodHigh -
                    currentClose) / shortPeriodHighLowDifference);

            double vr2Value;
            double longPeriodHighLowDifference;
            // Same scheme with a 34-candle lookback; the running extremes are recomputed from
            // scratch once it fills.
            if (i < 34) {
                shortPeriodHigh = Math.max(currentHigh, shortPeriodHigh);
                shortPeriodLow = Math.min(currentLow, shortPeriodLow);
            } else {
                tempCandleList = candles.subList(i - 34, i);
                double[] highLowArray = highLowRange(tempCandleList);
                shortPeriodHigh = highLowArray[0];
                shortPeriodLow = highLowArray[1];
            }
            longPeriodHighLowDifference = shortPeriodHigh - shortPeriodLow;
            vr2Value = longPeriodHighLowDifference == 0.0 ?
                    0.0 : 100 * ((shortPeriodHigh -
                    currentClose) / longPeriodHighLowDifference);

            double vr3Value;
            // Same scheme with an 89-candle lookback.
            if (i < 89) {
                veryShortPeriodHigh = Math.max(currentHigh, veryShortPeriodHigh);
                veryShortPeriodLow = Math.min(currentLow, veryShortPeriodLow);
            } else {
                tempCandleList = candles.subList(i - 89, i);
                double[] highLowArray = highLowRange(tempCandleList);
                veryShortPeriodHigh = highLowArray[0];
                veryShortPeriodLow = highLowArray[1];
            }
            double veryShortPeriodHighLowDifference = veryShortPeriodHigh - veryShortPeriodLow;
            vr3Value =
                    veryShortPeriodHighLowDifference == 0.0 ?
                            0.0 : 100 * ((veryShortPeriodHigh - currentClose) / veryShortPeriodHighLowDifference);

            candles.get(i).wr = new WrModel(vr1Value, vr2Value, vr3Value);
        }
    }

    /**
     * Root mean square of each close's distance from the second argument, dividing by the list
     * size. Example: closes 2 and 4 around 3 give (1 + 1) / 2 = 1, and the root is 1.
     */
    public static double standardDeviation(List<Candle> candles, double sum) {
        double deviationSum = 0.0d;

        for (int i = 0; i < candles.size(); i++) {
            double currentClose = candles.get(i).close.doubleValue();
            double zValue = currentClose - sum;
            deviationSum += zValue * zValue;
        }

        // A sum of squares is never negative, so this is false only for a zero or NaN sum; a zero
        // sum then returns -0.0.
        boolean isPositive = deviationSum > 0 ? true : false;

        double ret;
        double deviationAbs = Math.abs(deviationSum);
        double radicalNaturalNumber =
                deviationAbs / candles.size();
        ret = Math.sqrt(radicalNaturalNumber);
        if (!isPositive) {
            ret *= -1;
        }

        return ret;
    }

    /**
     * Returns 0 for an empty list, otherwise the largest high.
     */
    public static double maxHigh(List<Candle> candles) {
        double ret = 0.0d;
        int size = candles.size();
        if (size > 0) {
            ret = candles.get(0).high;
            for (int i = 0; i < size; i++) {
                ret = Math.max(candles.get(i).high, ret);
            }
        }
        return ret;
    }

    /**
     * Returns an array with the highest high at index 0 and the lowest low at index 1, or {0, 0}
     * for an empty list.
     */
    public static double[] highLowRange(List<Candle> candles) {
        double high = 0.0d;
        double low = 0.0d;

        int size = candles.size();
        if (size > 0) {
            high = candles.get(0).high;
            low = candles.get(0).low;
            for (int i = 0; i < size; i++) {
                high = Math.max(candles.get(i).high, high);
                low = Math.min(candles.get(i).low, low);
            }
        }

        return new double[]{high, low};
    }

    /**
     * Returns 0 for an empty list, otherwise the smallest low.
     */
    public static double minLow(List<Candle> candles) {
        double ret = 0.0d;
        int size = candles.size();
        if (size > 0) {
            ret = candles.get(0).low;
            for (int i = 0; i < size; i++) {
                ret = Math.min(candles.get(i).low, ret);
            }
        }
        return ret;
    }

    public abstract Version getVersion();

    /**
     * True when the singleton's version is at least the required one, comparing the major number
     * and then the minor number only. Example: current 2.0 against required 1.5 gives true, and
     * 1.3 against 1.5 gives false.
     */
    public static boolean isCompatible(Version required) {
        // Get the instance of the IndicatorCalculator to check the version
        IndicatorCalculator extender;
        // Double-checked locking: the unsynchronized read avoids locking after the first creation,
        // and the second check under the lock stops two threads from both creating an instance.
        if (instance != null) {
            extender = instance;
        } else {
            synchronized (IndicatorCalculator.class) {
                if (instance == null) {
                    try {
                        // Use the versioning extender when its classes are available
                        instance = new VersionedExtender();
                    } catch (NoClassDefFoundError e) {
                        // Otherwise fall back to the default
                        Logger.d("ExtenderVersion", "No versioning extender found. Falling back to default.");
                        // Catching NoClassDefFoundError lets the check still run when the
                        // versioned subclass cannot be loaded at runtime.
                        instance = new FallbackExtender();
                    }
                }
            }
            extender = instance;
        }
        Version current = extender.getVersion();

        // Compare the major version first
        int majorComparison = Integer.compare(current.major, required.major);
        if (majorComparison != 0) {
            // Differing major numbers decide the result without looking at the minor numbers.
            return majorComparison >= 0;
        }

        // If major versions are the same, compare the minor version
        return Integer.compare(current.minor, required.minor) >= 0;
    }

    /**
     * Applies a tint through the compat helper, with an extra refresh step only on API level 21.
     */
    public static void applyImageTint(ImageView imageView, ColorStateList tint) {
        int apiLevel = Build.VERSION.SDK_INT;
        ImageViewCompat.setImageTintList(imageView, tint);
        if (apiLevel == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21, refresh the drawable's state and set it again
            Drawable imageViewDrawable = imageView.getDrawable();
            // Skipped when there is no drawable or when the tint was cleared to null, since
            // nothing needs refreshing then.
            if (imageViewDrawable != null && ImageViewCompat.getImageTintList(imageView) != null) {
                // Only stateful drawables take the view's current state, so state-dependent tint
                // colors resolve against it before the drawable is set again.
                if (imageViewDrawable.isStateful()) {
                    imageViewDrawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(imageViewDrawable);
            }
        }
    }
}
