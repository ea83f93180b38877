/*
 * Recomputes one chart indicator, picked by the name given at construction, over the candle list
 * held in the view's scroll state, then asks the view to redraw. The class is a coroutine body:
 * `invoke` builds a fresh instance through `create` and runs `invokeSuspend` at once, and that
 * method has no suspension points, so all work finishes in one call. Some names hand the whole
 * list to `IndicatorCalculator`; the rest walk the candles forward and keep running sums,
 * rewriting each candle's `change` and one indicator data field in place. Several windows subtract
 * a value that an earlier candle got in the same pass, so the loop must run from index 0 upward.
 */
package chart2;

import app.indicator.IndicatorCalculator;

import app.indicator2.BiasData;
import app.indicator2.BollData;
import app.indicator2.BrarData;
import app.indicator2.Candle;
import app.indicator2.EmvData;
import app.indicator2.MacdModel;
import app.indicator2.MtmModel;
import app.indicator2.ObvModel;
import app.indicator2.PsyModel;
import app.indicator2.RsiModel;
import app.indicator2.SarModel;
import app.indicator2.TrixModel;
import app.indicator2.VolModel;

import app.evdavan.touch.ChartScrollState;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.support.FailureUnwrapper;

import app.veldevio.exchange.evdavan.EvdaVanView;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Recomputes the named indicator over the chart's candles and redraws the chart.
 */
public final class IndicatorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the switch branch in `invokeSuspend` by exact, case-sensitive match; a name with no
     * case falls to the default branch, which changes no candle data.
     */
    public final String indicatorName;
    /**
     * Gives the candle list through its `scrollState` and gets `invalidate()` once the branch has
     * run.
     */
    public final EvdaVanView chartView;

    /**
     * The 2 passed to `super` is the arity that matches `Function2`; the fields keep what `create`
     * must copy into each new instance.
     */
    public IndicatorUpdate(String indicatorName, EvdaVanView chartView, Continuation continuation) {
        super(2, continuation);
        this.indicatorName = indicatorName;
        this.chartView = chartView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The `value` argument is not used; only the two captured fields move over, with the new
        // continuation.
        return new IndicatorUpdate(this.indicatorName, this.chartView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance runs the body, so this object's fields are only read, never changed, by a
        // call to `invoke`.
        IndicatorUpdate update = (IndicatorUpdate) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of `invokeSuspend` is dropped; the method always returns `Unit` to its
        // caller.
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called on the resumed value before any candle is read, so the indicator work starts only
        // after it returns.
        FailureUnwrapper.unwrapFailure(result);
        String name = this.indicatorName;
        EvdaVanView view = this.chartView;
        // Every branch, `none` and `default` included, leaves the switch and reaches the redraw at
        // the end of the method.
        switch (name) {
            case "cr": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                // The same list reference is passed in and stored back, so no new list is built
                // here; any results live in the list the calculator was given.
                IndicatorCalculator.computeAverageSet(items);
                state.items = items;
                break;
            }
            case "kd": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                // Both `kd` and `kdj` call this same method, so the two names give the same candle
                // data.
                IndicatorCalculator.computeSmoothedStochastic(items);
                state.items = items;
                break;
            }
            case "ma": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                IndicatorCalculator.computeMovingAverages(items);
                state.items = items;
                break;
            }
            case "vr": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                IndicatorCalculator.computeAccumulation(items);
                state.items = items;
                break;
            }
            case "wr": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                IndicatorCalculator.computeWilliamsR(items);
                state.items = items;
                break;
            }
            case "cci": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                IndicatorCalculator.computeCci(items);
                state.items = items;
                break;
            }
            case "dma": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                IndicatorCalculator.computeSmoothedDeviation(items);
                state.items = items;
                break;
            }
            case "dmi": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                IndicatorCalculator.computeDirectionalIndex(items);
                state.items = items;
                break;
            }
            // EMV: a 14-candle sum of ease-of-movement values plus a 9-value average of that sum.
            case "emv": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                // Keeps each candle's raw EMV by index, so the 14-wide sum can subtract the value
                // that leaves the window.
                ArrayList emvValues = new ArrayList<>();
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                // Declared outside the loop, so candle 0 gets 0.0 and each later candle overwrites
                // it before use.
                double emv = 0.0;
                double emvSum = 0.0;
                double maSum = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    // running average price from cumulative amount and volume
                    if (totalVolume != 0.0) {
                        // Running volume-weighted price: total amount over total volume so far.
                        // With volumes 2, 3 and amounts 20, 45 the first two candles get 10.0 and
                        // then 65 / 5 = 13.0. While the total volume is still zero the old
                        // `change` stays. Every branch that loops over the candles here repeats
                        // this step.
                        candle.change = totalAmount / totalVolume;
                    }
                    // Candle 0 has no earlier candle to compare with, so its EMV stays 0.0.
                    if (index > 0) {
                        double high = ((Candle) items.get(index)).high;
                        double low = ((Candle) items.get(index)).low;
                        int previous = index - 1;
                        double previousHigh = ((Candle) items.get(previous)).high;
                        double previousLow = ((Candle) items.get(previous)).low;
                        double half = 2;
                        // Midpoint move times the range, divided by the amount. High 12, low 8,
                        // previous high 10, low 6, amount 100: (10 − 8) × 4 / 100 = 0.08. An
                        // amount of 0 gives infinity or NaN under double rules, not an exception.
                        emv = ((high + low) / half - (previousHigh + previousLow) / half) * (high - low)
                                / ((Candle) items.get(index)).amount;
                    }
                    emvValues.add(Double.valueOf(emv));
                    // For the first 14 candles every value is added. From index 14 on, the value
                    // from 14 places back is swapped out, so at index 14 the sum covers indices 1
                    // to 14.
                    if (index < 14) {
                        emvSum += emv;
                    } else {
                        emvSum += emv - ((Number) emvValues.get(index - 14)).doubleValue();
                    }
                    // `maSum` adds each 14-wide sum. From index 9 it removes the sum stored on
                    // candle index − 9, which this same loop wrote a few turns earlier, so it
                    // always holds the last nine sums.
                    maSum += emvSum;
                    double count;
                    if (index < 9) {
                        count = index + 1;
                    } else {
                        EmvData oldData = ((Candle) items.get(index - 9)).emvData;
                        Double oldSum;
                        double oldValue;
                        // A candle with no `emvData` or no stored sum counts as 0.0 in the
                        // removal.
                        if (oldData != null && (oldSum = oldData.sum) != null) {
                            oldValue = oldSum;
                        } else {
                            oldValue = 0.0;
                        }
                        maSum -= oldValue;
                        count = 9;
                    }
                    // Divides by how many sums are in `maSum`: index 2 divides by 3, and any index
                    // from 9 on divides by 9.
                    double maEmv = maSum / count;
                    Candle target = (Candle) items.get(index);
                    Double emvBoxed = emvSum;
                    Double maEmvBoxed = maEmv;
                    // The first argument is read back as `sum` by the removal step above, so the
                    // order of these arguments matters to later candles.
                    target.emvData = new EmvData(emvBoxed, maEmvBoxed);
                }
                state.items = items;
                break;
            }
            case "kdj": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                IndicatorCalculator.computeSmoothedStochastic(items);
                state.items = items;
                break;
            }
            // MTM: the close minus the close six candles earlier, plus a running average of those
            // values.
            case "mtm": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double mtmSum = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    double maMtm;
                    double mtm;
                    // The first six candles lack a close six places back, so both values are 0.0
                    // and nothing enters `mtmSum`.
                    if (index < 6) {
                        maMtm = 0.0;
                        mtm = 0.0;
                    } else {
                        // Closes of 100 at index 0 and 106 at index 6 give an MTM of 6 at index 6.
                        mtm = ((Candle) items.get(index)).close.doubleValue()
                                - ((Candle) items.get(index - 6)).close.doubleValue();
                        mtmSum += mtm;
                        if (index < 16) {
                            // Indices 6 to 15 divide by how many MTM values exist: index − 5,
                            // which is 1 at index 6.
                            maMtm = mtmSum / (index - 5);
                        } else {
                            // From index 16 the MTM stored on candle index − 10 (written earlier
                            // in this loop) is removed. At index 16 that is candle 6, leaving the
                            // ten values for indices 7 to 16.
                            MtmModel oldData = ((Candle) items.get(index - 10)).mtmData;
                            Double oldMtm;
                            double oldValue;
                            if (oldData != null && (oldMtm = oldData.mtm) != null) {
                                oldValue = oldMtm;
                            } else {
                                oldValue = 0.0;
                            }
                            mtmSum -= oldValue;
                            maMtm = mtmSum / 10;
                        }
                    }
                    Candle target = (Candle) items.get(index);
                    Double mtmBoxed = mtm;
                    Double maMtmBoxed = maMtm;
                    target.mtmData = new MtmModel(mtmBoxed, maMtmBoxed);
                }
                state.items = items;
                break;
            }
            // OBV: running on-balance volume and a 30-candle average of it.
            case "obv": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double obv = 0.0;
                double obvSum = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    // Starts as this candle's volume; further down it becomes the signed volume
                    // and then the running OBV.
                    double value = ((Candle) items.get(index)).volume;
                    if (index == 0) {
                        // On the first candle the running OBV equals its volume, and that volume
                        // is also what is stored.
                        obv += value;
                    } else {
                        double previousClose = ((Candle) items.get(index - 1)).close.doubleValue();
                        double close = ((Candle) items.get(index)).close.doubleValue();
                        // A close that is not higher turns the volume into 0 when equal and into
                        // its negative when lower. Volumes 10, 5, 4 with closes 1, 2, 1 give OBV
                        // 10, 15, 11.
                        if (!(close > previousClose)) {
                            value = close == previousClose ? 0.0 : -value;
                        }
                        obv += value;
                        value = obv;
                    }
                    // `obvSum` adds the running OBV. The first 30 candles divide by index + 1.
                    // After that the OBV stored on candle index − 30 is subtracted and the sum is
                    // divided by 30.
                    obvSum += value;
                    double maObv;
                    if (index < 30) {
                        maObv = obvSum / (index + 1);
                    } else {
                        ObvModel oldData = ((Candle) items.get(index - 30)).obvData;
                        Double oldObv;
                        double oldValue;
                        if (oldData != null && (oldObv = oldData.obv) != null) {
                            oldValue = oldObv;
                        } else {
                            oldValue = 0.0;
                        }
                        obvSum -= oldValue;
                        maObv = obvSum / 30;
                    }
                    Candle target = (Candle) items.get(index);
                    Double obvBoxed = value;
                    Double maObvBoxed = maObv;
                    // Stores the running OBV, which is what the 30-wide removal above reads back
                    // from `obv`.
                    target.obvData = new ObvModel(obvBoxed, maObvBoxed);
                }
                state.items = items;
                break;
            }
            // PSY: the share of rising closes over a 12-difference window, as a percentage.
            case "psy": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double upCount = 0.0;
                double psy = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    if (index > 0) {
                        double difference = ((Candle) items.get(index)).close.doubleValue()
                                - ((Candle) items.get(index - 1)).close.doubleValue();
                        // Counts as a rise by default; it is cleared only when the difference
                        // leaving the window was not a rise.
                        double oldUp = 1.0;
                        // A close equal to or below the one before adds nothing. Candle 0 skips
                        // this block and keeps a PSY of 0.0.
                        upCount += difference > 0.0 ? 1.0 : 0.0;
                        if (index < 12) {
                            // During warm-up the count is divided by index + 1: at index 3 with
                            // two rises, 100 × 2 / 4 = 50.
                            psy = 100 * (upCount / (index + 1));
                        } else {
                            // At index 12 the count already spans differences 1 to 12, so nothing
                            // is removed. From 13 on, the difference between candles index − 12
                            // and index − 13 is taken out.
                            if (index > 12) {
                                if (!(((Candle) items.get(index - 12)).close.doubleValue()
                                        - ((Candle) items.get(index - 13)).close.doubleValue() > 0.0)) {
                                    oldUp = 0.0;
                                }
                                upCount -= oldUp;
                            }
                            // Twelve rises in the window give 100; six give 50.
                            psy = upCount / 12 * 100;
                        }
                    }
                    Candle target = (Candle) items.get(index);
                    Double psyBoxed = psy;
                    target.psyData = new PsyModel(psyBoxed);
                }
                state.items = items;
                break;
            }
            // RSI over windows of 6, 12, 14 and 24 differences, each kept as separate gain and
            // loss sums.
            case "rsi": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double lossSum6 = 0.0;
                double lossSum12 = 0.0;
                double lossSum14 = 0.0;
                double lossSum24 = 0.0;
                double gainSum6 = 0.0;
                double gainSum12 = 0.0;
                double gainSum14 = 0.0;
                double gainSum24 = 0.0;
                double rsi6 = 0.0;
                double rsi12 = 0.0;
                double rsi14 = 0.0;
                double rsi24 = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    // Candle 0 keeps all four RSI values at 0.0 because no difference exists yet.
                    if (index > 0) {
                        double difference = ((Candle) items.get(index)).close.doubleValue()
                                - ((Candle) items.get(index - 1)).close.doubleValue();
                        // A positive difference adds to every gain sum; a zero or negative one
                        // adds its size to every loss sum.
                        if (difference > 0.0) {
                            gainSum6 += difference;
                            gainSum12 += difference;
                            gainSum14 += difference;
                            gainSum24 += difference;
                        } else {
                            double loss = Math.abs(difference);
                            lossSum6 += loss;
                            lossSum12 += loss;
                            lossSum14 += loss;
                            lossSum24 += loss;
                        }
                        double count6;
                        // Up to index 5 the divisor is index + 1. At index 6 the sums hold
                        // differences 1 to 6 and nothing leaves; from index 7 the difference
                        // between candles index − 6 and index − 7 is removed.
                        if (index < 6) {
                            count6 = index + 1;
                        } else {
                            if (index > 6) {
                                double oldDifference = ((Candle) items.get(index - 6)).close.doubleValue()
                                        - ((Candle) items.get(index - 7)).close.doubleValue();
                                if (oldDifference > 0.0) {
                                    gainSum6 -= oldDifference;
                                } else {
                                    lossSum6 -= Math.abs(oldDifference);
                                }
                            }
                            count6 = 6;
                        }
                        double average6 = (gainSum6 + lossSum6) / count6;
                        // This equals gains over gains plus losses, times 100: gains 3 and losses
                        // 1 give 75. A window with no movement gives 0.0 instead of dividing by
                        // zero.
                        rsi6 = average6 == 0.0 ? 0.0 : gainSum6 / count6 / average6 * 100;
                        double count12;
                        // Same pattern at width 12: removal begins at index 13.
                        if (index < 12) {
                            count12 = index + 1;
                        } else {
                            if (index > 12) {
                                double oldDifference = ((Candle) items.get(index - 12)).close.doubleValue()
                                        - ((Candle) items.get(index - 13)).close.doubleValue();
                                if (oldDifference > 0.0) {
                                    gainSum12 -= oldDifference;
                                } else {
                                    lossSum12 -= Math.abs(oldDifference);
                                }
                            }
                            count12 = 12;
                        }
                        double average12 = (gainSum12 + lossSum12) / count12;
                        rsi12 = average12 == 0.0 ? 0.0 : gainSum12 / count12 / average12 * 100;
                        double count14;
                        // Same pattern at width 14: removal begins at index 15.
                        if (index < 14) {
                            count14 = index + 1;
                        } else {
                            if (index > 14) {
                                double oldDifference = ((Candle) items.get(index - 14)).close.doubleValue()
                                        - ((Candle) items.get(index - 15)).close.doubleValue();
                                if (oldDifference > 0.0) {
                                    gainSum14 -= oldDifference;
                                } else {
                                    lossSum14 -= Math.abs(oldDifference);
                                }
                            }
                            count14 = 14;
                        }
                        double average14 = (gainSum14 + lossSum14) / count14;
                        rsi14 = average14 == 0.0 ? 0.0 : gainSum14 / count14 / average14 * 100;
                        double averageGain24;
                        double average24;
                        // The width-24 window computes the average gain and the average movement
                        // in both arms, then uses one shared ratio below.
                        if (index < 24) {
                            double count24 = index + 1;
                            averageGain24 = gainSum24 / count24;
                            average24 = (gainSum24 + lossSum24) / count24;
                        } else {
                            if (index > 24) {
                                double oldDifference = ((Candle) items.get(index - 24)).close.doubleValue()
                                        - ((Candle) items.get(index - 25)).close.doubleValue();
                                if (oldDifference > 0.0) {
                                    gainSum24 -= oldDifference;
                                } else {
                                    lossSum24 -= Math.abs(oldDifference);
                                }
                            }
                            double count24 = 24;
                            averageGain24 = gainSum24 / count24;
                            average24 = (gainSum24 + lossSum24) / count24;
                        }
                        // The RSI is average gain over average movement times 100, with 0.0 when
                        // the window has not moved.
                        rsi24 = average24 == 0.0 ? 0.0 : averageGain24 / average24 * 100;
                    }
                    Candle target = (Candle) items.get(index);
                    Double rsi6Boxed = rsi6;
                    Double rsi12Boxed = rsi12;
                    Double rsi14Boxed = rsi14;
                    Double rsi24Boxed = rsi24;
                    target.rsiData = new RsiModel(rsi6Boxed, rsi12Boxed, rsi14Boxed, rsi24Boxed);
                }
                state.items = items;
                break;
            }
            // Parabolic SAR, switching between a falling and a rising trend.
            case "sar": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double sar = 0.0;
                double accelerationFactor = 0.0;
                // -100.0 marks that no extreme point has been recorded for the current trend
                double extremePoint = -100.0;
                // 0 means a falling trend and 1 a rising one. The pass starts as falling.
                int rising = 0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    double high = ((Candle) items.get(index)).high;
                    double low = ((Candle) items.get(index)).low;
                    // Leaving this block with `break update` keeps the current trend; running to
                    // its end falls into the reversal steps.
                    update: {
                        double limit;
                        if (rising != 0) {
                            // The first point of a trend, or a new higher high, raises the factor
                            // by 0.02, capped at 0.2 (0.18 becomes 0.2 and stays there), and
                            // records the high.
                            if (extremePoint == -100.0 || extremePoint < high) {
                                accelerationFactor = Math.min(accelerationFactor + 0.02, 0.2);
                                extremePoint = high;
                            }
                            // `limit` is the projected SAR. `sar` is then reset to the lower of
                            // the previous and current lows; `Math.max(1, index) - 1` makes candle
                            // 0 compare with itself.
                            limit = (extremePoint - sar) * accelerationFactor + sar;
                            sar = Math.min(((Candle) items.get(Math.max(1, index) - 1)).low, low);
                            // If the projection does not pass above the current low the trend
                            // holds and the SAR becomes the lower of the projection and that
                            // two-low floor; otherwise the trend reverses.
                            if (!(limit > ((Candle) items.get(index)).low)) {
                                if (limit > sar) {
                                    break update;
                                }
                                sar = limit;
                                break update;
                            }
                        } else {
                            // In a falling trend, the first point or a new lower low raises the
                            // factor and records the low.
                            if (extremePoint == -100.0 || extremePoint > low) {
                                accelerationFactor = Math.min(accelerationFactor + 0.02, 0.2);
                                extremePoint = low;
                            }
                            // Here `sar` holds the projection and `limit` the higher of the
                            // previous and current highs.
                            sar = (extremePoint - sar) * accelerationFactor + sar;
                            limit = Math.max(((Candle) items.get(Math.max(1, index) - 1)).high, high);
                            // While the projection stays at or above the current high the trend
                            // holds, and the SAR is raised to at least that two-high level; a
                            // lower projection reverses the trend.
                            if (!(sar < ((Candle) items.get(index)).high)) {
                                if (sar < limit) {
                                    sar = limit;
                                }
                                break update;
                            }
                        }
                        // trend reversal: start the new trend from the last extreme point
                        rising ^= 1;
                        // The new trend's SAR starts at the old trend's extreme. The factor and
                        // the marker reset, so the next candle records a new extreme at 0.02.
                        // Candle 0 with low 10 and high 12 projects 0.02 × 10 = 0.2, which is
                        // under 12, so it reverses to rising with SAR 10.
                        sar = extremePoint;
                        accelerationFactor = 0.0;
                        extremePoint = -100.0;
                    }
                    Candle target = (Candle) items.get(index);
                    Double sarBoxed = sar;
                    target.sarData = new SarModel(sarBoxed);
                }
                state.items = items;
                break;
            }
            // Volume bars with 5, 10 and 20-candle moving averages of volume.
            case "vol": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double sum10 = 0.0;
                double sum20 = 0.0;
                double sum5 = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    double volume = ((Candle) items.get(index)).volume;
                    sum5 += volume;
                    sum10 += volume;
                    sum20 += volume;
                    double ma5;
                    if (index < 5) {
                        // Each window sum includes the current volume. From index 5 the volume
                        // five places back leaves, so at index 5 the sum covers indices 1 to 5.
                        ma5 = sum5 / (index + 1);
                    } else {
                        sum5 -= ((Candle) items.get(index - 5)).volume;
                        ma5 = sum5 / 5;
                    }
                    double ma10;
                    if (index < 10) {
                        ma10 = sum10 / (index + 1);
                    } else {
                        // Same sliding pattern over ten candles: removal starts at index 10.
                        sum10 -= ((Candle) items.get(index - 10)).volume;
                        ma10 = sum10 / 10;
                    }
                    double count20;
                    if (index < 20) {
                        count20 = index + 1;
                    } else {
                        // Same sliding pattern over twenty candles: removal starts at index 20,
                        // and the divisor is fixed at 20 from there.
                        sum20 -= ((Candle) items.get(index - 20)).volume;
                        count20 = 20;
                    }
                    double ma20 = sum20 / count20;
                    Candle target = (Candle) items.get(index);
                    Double ma5Boxed = ma5;
                    Double ma10Boxed = ma10;
                    Double ma20Boxed = ma20;
                    // The raw volume goes in as the first value, unboxed, ahead of the three
                    // averages.
                    target.volData = new VolModel(volume, ma5Boxed, ma10Boxed, ma20Boxed);
                }
                state.items = items;
                break;
            }
            // BIAS: the percentage distance of the close from its 6, 12 and 24-candle averages.
            case "bias": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double sum6 = 0.0;
                double sum12 = 0.0;
                double sum24 = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    double close = ((Candle) items.get(index)).close.doubleValue();
                    sum6 += close;
                    sum12 += close;
                    sum24 += close;
                    double ma6;
                    if (index < 6) {
                        ma6 = sum6 / (index + 1);
                    } else {
                        sum6 -= ((Candle) items.get(index - 6)).close.doubleValue();
                        ma6 = sum6 / 6;
                    }
                    double hundred = 100;
                    // A close of 105 against an average of 100 gives 5.0. An average of 0 gives
                    // infinity or NaN under double rules.
                    double bias6 = (close - ma6) / ma6 * hundred;
                    // Starts at the full width of 12 and is lowered only during warm-up, so the
                    // divisor never exceeds the number of closes in `sum12`.
                    int count12 = 12;
                    if (index < 12) {
                        count12 = index + 1;
                    } else {
                        sum12 -= ((Candle) items.get(index - 12)).close.doubleValue();
                    }
                    double ma12 = sum12 / count12;
                    double bias12 = (close - ma12) / ma12 * hundred;
                    double count24;
                    if (index < 24) {
                        count24 = index + 1;
                    } else {
                        // Removal from the 24-wide sum starts at index 24, the same sliding
                        // pattern as the narrower windows.
                        sum24 -= ((Candle) items.get(index - 24)).close.doubleValue();
                        count24 = 24;
                    }
                    double ma24 = sum24 / count24;
                    Candle target = (Candle) items.get(index);
                    Double bias6Boxed = bias6;
                    Double bias12Boxed = bias12;
                    Double bias24Boxed = (close - ma24) / ma24 * hundred;
                    target.biasData = new BiasData(bias6Boxed, bias12Boxed, bias24Boxed);
                }
                state.items = items;
                break;
            }
            // Bollinger bands: a 20-close average with bands two standard deviations away.
            case "boll": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double sum = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    sum = ((Candle) items.get(index)).close.doubleValue() + sum;
                    double middle;
                    double deviation;
                    if (index < 20) {
                        int count = index + 1;
                        middle = sum / count;
                        // During warm-up the deviation uses a view of the first index + 1 candles,
                        // the same closes that make up `sum`.
                        deviation = IndicatorCalculator.standardDeviation(items.subList(0, count), middle);
                    } else {
                        // From index 20 the close of candle index − 20 leaves, and the deviation
                        // uses indices index − 19 to index, the same 20 candles as the average.
                        sum -= ((Candle) items.get(index - 20)).close.doubleValue();
                        middle = sum / 20;
                        deviation = IndicatorCalculator.standardDeviation(items.subList(index - 19, index + 1), middle);
                    }
                    // The upper and lower bands sit this far above and below the middle line.
                    double width = 2 * deviation;
                    Candle target = (Candle) items.get(index);
                    Double upper = middle + width;
                    Double middleBoxed = middle;
                    Double lower = middle - width;
                    target.bollData = new BollData(upper, middleBoxed, lower);
                }
                state.items = items;
                break;
            }
            // AR and BR sentiment ratios over a 26-candle window.
            case "brar": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double arUp = 0.0;
                double arDown = 0.0;
                double brUp = 0.0;
                double brDown = 0.0;
                double br = 0.0;
                double ar = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    double high = ((Candle) items.get(index)).high;
                    double low = ((Candle) items.get(index)).low;
                    double open = ((Candle) items.get(index)).open;
                    // AR terms come from each candle's own open and start at candle 0. BR terms
                    // need the previous close, so they start at candle 1.
                    arUp = high - open + arUp;
                    arDown = open - low + arDown;
                    if (index > 0) {
                        double previousClose = ((Candle) items.get(index - 1)).close.doubleValue();
                        brUp = high - previousClose + brUp;
                        brDown = previousClose - low + brDown;
                        // From index 26 the AR terms of candle index − 26 are removed. Its BR term
                        // is removed only from index 27 on, because candle 0, which leaves at
                        // index 26, never added one.
                        if (index > 25) {
                            int oldIndex = index - 26;
                            double oldHigh = ((Candle) items.get(oldIndex)).high;
                            double oldLow = ((Candle) items.get(oldIndex)).low;
                            double oldOpen = ((Candle) items.get(oldIndex)).open;
                            if (index > 26) {
                                double oldPreviousClose = ((Candle) items.get(index - 27)).close.doubleValue();
                                brUp -= oldHigh - oldPreviousClose;
                                brDown -= oldPreviousClose - oldLow;
                            }
                            arUp -= oldHigh - oldOpen;
                            arDown -= oldOpen - oldLow;
                        }
                        // A zero denominator gives 0.0. Candle 0 never reaches here and keeps both
                        // at 0.0.
                        ar = arDown == 0.0 ? 0.0 : arUp / arDown * 100;
                        br = brDown == 0.0 ? 0.0 : brUp / brDown * 100;
                    }
                    Candle target = (Candle) items.get(index);
                    Double brBoxed = br;
                    Double arBoxed = ar;
                    // BR goes first and AR second, matching the constructor's order of arguments.
                    target.brarData = new BrarData(brBoxed, arBoxed);
                }
                state.items = items;
                break;
            }
            // MACD: the gap between a 12 and a 26-period EMA, its 9-period signal line, and a
            // histogram.
            case "macd": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double previousEma12 = 0.0;
                double ema26 = 0.0;
                double dea = 0.0;
                int index = 0;
                while (index < size) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount = candle.amount + totalAmount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    // Holds the raw close until the smoothing below replaces it with the EMA.
                    double ema12 = ((Candle) items.get(index)).close.doubleValue();
                    if (index == 0) {
                        // The first candle seeds both EMAs with its close, so the zero start of
                        // `previousEma12` is never read.
                        ema26 = ema12;
                    } else {
                        double doubledClose = 2 * ema12;
                        // Weights 11/13 and 2/13 with a previous 10 and a close 13 give (110 + 26)
                        // / 13 ≈ 10.46; the 26-period line uses 25/27 and 2/27. The float literals
                        // are exact whole numbers, so widening them to double changes nothing.
                        ema12 = (previousEma12 * 11 + doubledClose) / 13.0F;
                        ema26 = (25 * ema26 + doubledClose) / 27.0F;
                    }
                    double dif = ema12 - ema26;
                    double two = 2;
                    // The signal line weights 0.8 old and 0.2 new. Because it starts at 0, the
                    // first candle's value is 0.2 × DIF.
                    dea = (dea * 8 + dif * two) / 10.0;
                    // The histogram is twice the gap between DIF and the signal line.
                    double macd = (dif - dea) * two;
                    Candle target = (Candle) items.get(index);
                    Double difBoxed = dif;
                    Double deaBoxed = dea;
                    Double macdBoxed = macd;
                    target.macdData = new MacdModel(difBoxed, deaBoxed, macdBoxed);
                    index++;
                    // Saved only after the stored values are built, so the next candle smooths
                    // from this candle's EMA.
                    previousEma12 = ema12;
                }
                state.items = items;
                break;
            }
            // No candle is changed, but the redraw below still runs.
            case "none":
                break;
            // TRIX: the percent change of a triple-smoothed close, plus a 20-value average.
            case "trix": {
                ChartScrollState state = view.scrollState;
                List items = state.items;
                // Keeps every third-stage EMA by index, so the next candle can read the previous
                // one.
                ArrayList tripleEmaValues = new ArrayList<>();
                int size = items.size();
                double totalVolume = 0.0;
                double totalAmount = 0.0;
                double ema1 = 0.0;
                double ema2 = 0.0;
                double ema3 = 0.0;
                double trix = 0.0;
                double trixSum = 0.0;
                for (int index = 0; index < size; index++) {
                    Candle candle = (Candle) items.get(index);
                    totalVolume += candle.volume;
                    totalAmount += candle.amount;
                    if (totalVolume != 0.0) {
                        candle.change = totalAmount / totalVolume;
                    }
                    double close = ((Candle) items.get(index)).close.doubleValue();
                    if (index == 0) {
                        // The first candle seeds all three stages with its close, and its TRIX
                        // stays 0.0.
                        ema1 = close;
                        ema2 = ema1;
                        ema3 = ema2;
                    } else {
                        double two = 2;
                        double eleven = 11;
                        double thirteen = 13.0F;
                        // Each stage uses weights 11/13 and 2/13 on the stage before it, updated
                        // in order, so `ema2` reads this candle's `ema1` and `ema3` reads this
                        // candle's `ema2`.
                        ema1 = (ema1 * eleven + close * two) / thirteen;
                        ema2 = (ema2 * eleven + two * ema1) / thirteen;
                        ema3 = (eleven * ema3 + two * ema2) / thirteen;
                        double previousEma3 = ((Number) tripleEmaValues.get(index - 1)).doubleValue();
                        // A previous value of 0 would divide by zero, so TRIX is set to 0.0
                        // instead.
                        if (previousEma3 == 0.0) {
                            trix = 0.0;
                        } else {
                            trix = (ema3 - previousEma3) / previousEma3 * 100;
                        }
                    }
                    tripleEmaValues.add(Double.valueOf(ema3));
                    trixSum += trix;
                    double maTrix;
                    if (index < 20) {
                        maTrix = trixSum / (index + 1);
                    } else {
                        // From index 20 the TRIX stored on candle index − 20 (written earlier in
                        // this loop) leaves the sum, and the average divides by 20.
                        TrixModel oldData = ((Candle) items.get(index - 20)).trixData;
                        Double oldTrix;
                        double oldValue;
                        if (oldData != null && (oldTrix = oldData.trix) != null) {
                            oldValue = oldTrix;
                        } else {
                            oldValue = 0.0;
                        }
                        trixSum -= oldValue;
                        maTrix = trixSum / 20;
                    }
                    Candle target = (Candle) items.get(index);
                    Double trixBoxed = trix;
                    Double maTrixBoxed = maTrix;
                    target.trixData = new TrixModel(trixBoxed, maTrixBoxed);
                }
                state.items = items;
                break;
            }
            default: {
                ChartScrollState state = view.scrollState;
                // Indicator data is untouched here: the items are only stored back as they are
                // before the redraw.
                int mode = EvdaVanView.chartMode;
                state.items = state.items;
                break;
            }
        }
        // Runs after every branch, so the view redraws from whatever candle data the chosen branch
        // left behind.
        view.invalidate();
        // Finishing here in the same call means `invoke` always returns after the whole update and
        // redraw request.
        return Unit.INSTANCE;
    }
}
