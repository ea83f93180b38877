/*
 * Represents a time span packed into one long, with the unit flag described on rawValue. The
 * static helpers work on raw longs, so they need no Duration instance. normalize and plus build
 * raw values, while convertTo and nanosComponent read them. toString combines these into text such
 * as "1d 2h 3m 4.5s". POS_INFINITE and NEG_INFINITE are reserved raw values, and each helper
 * checks for them before doing any arithmetic.
 */
package time;

import core.FlowEntryData;
import core.RangeUtils;

import text.StringUtils;

/**
 * 时延，采用单个 long 内联存储。
 */
public final class Duration implements Comparable {

    public static final int ZERO = 0;

    public static final long POS_INFINITE;

    public static final long NEG_INFINITE;

    /**
     * 该 Duration (时延) 的原始存储值，数值部分为 rawValue >> 1
     *
     * bit0 = 真代表毫秒级长存，反之则按纳秒算
     */
    public final long rawValue;

    static {
        int flags = Flags.enabled;
        POS_INFINITE = FlowEntryData.fromMillis(4611686018427387903L);
        NEG_INFINITE = FlowEntryData.fromMillis(-4611686018427387903L);
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    public static final long normalize(long millis, long nanoseconds) {
        long nanosInMillis = nanoseconds / 1000000;

        long totalMillis = millis + nanosInMillis;
        // Only totals in this range are stored exactly in nanosecond form. For example,
        // normalize(2, 3_000_500) gives nanosInMillis 3 and totalMillis 5, and stores 5_000_500
        // ns.
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            // Because + binds tighter than <<, the shift applies to the whole nanosecond sum and
            // leaves bit 0 clear. The sub-millisecond remainder is added back, so no nanoseconds
            // are lost.
            long result = totalMillis * 1000000 + (nanoseconds - nanosInMillis * 1000000) << 1;
            int flags = Flags.enabled;
            return result;
        } else {
            // Larger totals drop the sub-millisecond part and are clamped to the bounds below
            // before being stored in millisecond form.
            return FlowEntryData.fromMillis(RangeUtils.coerceIn(totalMillis, -4611686018427387903L, 4611686018427387903L));
        }
    }

    /**
     * Writes "whole[.digits]unit". Because decimals is non-zero, the scan always finds a last
     * non-zero digit. If allowStrip is set or at least three significant digits remain, the kept
     * digits are extended to a multiple of three: "123400000" keeps "123400", giving "4.123400s".
     * Otherwise only the significant digits stay, so whole 4 with "500000000" gives "4.5s".
     */
    public static final void appendFraction(StringBuilder builder, int whole, int decimals, int required, String unit, boolean allowStrip) {
        builder.append(whole);
        if (decimals != 0) {
            builder.append('.');
            String decimalsString = StringUtils.padStart(required, String.valueOf(decimals));

            int startIndex = 0;

            int endIndex = -1;
            int i2 = decimalsString.length() - 1;
            if (i2 >= 0) {
                while (true) {
                    int index = i2 - 1;
                    if (decimalsString.charAt(i2) == '0') {
                        if (index < 0) {
                            break;
                        }
                        i2 = index;
                    } else {
                        endIndex = i2;

                        break;
                    }
                }
            }
            int endIndex2 = endIndex + 1;
            if (allowStrip || endIndex2 >= 3) {
                builder.append(decimalsString, startIndex, 3 * (((endIndex2 + 2) / 3) * 1));
            } else {
                builder.append(decimalsString, startIndex, endIndex2);
            }
        }
        builder.append(unit);
    }

    public static final long convertTo(long value, DurationUnit unit) {
        if (value == POS_INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }

        // TimeUnit.convert truncates toward zero when converting to a coarser unit and saturates
        // at the long limits; for example, 90_000 ms in MINUTES gives 1.
        return unit.getTimeUnit$kotlin_stdlib().convert(
                value >> 1,
                ((int) value & 0b01) == 0 ? DurationUnit.NANOSECONDS.getTimeUnit$kotlin_stdlib() :
                        DurationUnit.MILLISECONDS.getTimeUnit$kotlin_stdlib()
        );
    }

    public static final int nanosComponent(long value) {
        int secondsComponent;
        if (isInfinite(value)) {
            secondsComponent = 0;
        } else {
            // Remainder within the current second, in nanoseconds: 1500 ms gives 500 × 1_000_000,
            // and 1_500_000_000 ns gives 500_000_000. A negative value gives a negative remainder,
            // which is why toString passes absValue.
            secondsComponent = (int) (((int) value & 0b01) == 1 ? (value >> 1) % 1000 * 1000000 : (value >> 1) % 1000000000);
        }
        return secondsComponent;
    }

    public static final boolean isInfinite(long value) {
        return value == POS_INFINITE || value == NEG_INFINITE;
    }

    public static final long plus(long l1, long l2) {
        long result;
        if (isInfinite(l1)) {
            // (l2 ^ l1) < 0 means the sign bits differ, so only +inf plus -inf throws; two
            // infinities of the same sign return l1.
            if (isInfinite(l2) && (l2 ^ l1) < 0L) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return l1;
        } else if (isInfinite(l2)) {
            return l2;
        } else {
            int timeIsMillisBit1 = (int) l1 & 0b01;
            // For mixed units, the millisecond operand goes to normalize as millis and the
            // nanosecond one as nanoseconds; for example, 3 ms + 2_000_500 ns stores 5_000_500 ns.
            if (timeIsMillisBit1 != ((int) l2 & 0b01)) {
                if (timeIsMillisBit1 == 1) {
                    result = normalize(l1 >> 1, l2 >> 1);
                } else {
                    result = normalize(l2 >> 1, l1 >> 1);
                }
            } else {
                long l = (l1 >> 1) + (l2 >> 1);
                if (timeIsMillisBit1 == 0) {
                    // A nanosecond sum stays in nanosecond form only inside this range; beyond it,
                    // it is divided down to whole milliseconds and the remainder is dropped.
                    if (-4611686018426999999L <= l && l < 4611686018427000000L) {
                        result = l << 1;
                        int flags = Flags.enabled;
                    } else {
                        result = FlowEntryData.fromMillis(l / 1000000);
                    }
                } else {
                    result = FlowEntryData.fromMillisNormalized(l);
                }
            }
        }

        return result;
    }

    @Override
    public final int compareTo(Object obj) {
        Duration other = (Duration) obj;
        long l1 = this.rawValue ^ other.rawValue;
        // If the signs differ or the units match, comparing raw longs orders the spans correctly.
        // Otherwise the value in millisecond form is taken as larger in magnitude, which assumes
        // milliseconds hold only spans too large for nanoseconds, as normalize and plus choose.
        return (l1 < 0L || ((int) l1 & 0b1) == 0)
                ? this.rawValue < other.rawValue ? -1 : (this.rawValue == other.rawValue ? 0 : 1)
                : (((int) this.rawValue & 0x1) - ((int) other.rawValue & 0x1)) * (this.rawValue < 0L ? -1 : 1);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares raw bits, so the unit flag counts as well as the span.
        return (obj instanceof Duration) && this.rawValue == ((Duration) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        long value = this.rawValue;
        // Folds the high 32 bits into the low ones, the same result Long.hashCode gives, so equal
        // raw values hash equally.
        return (int) ((value >>> 32) ^ value);
    }

    @Override
    public final String toString() {
        int components;
        long value = this.rawValue;
        if (value == 0) {
            return "0s";
        }
        if (value == POS_INFINITE) {
            return "Infinity";
        }
        if (value == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean isNegative = value < 0;
        StringBuilder sb = new StringBuilder();
        if (isNegative) {
            sb.append('-');
        }
        long absValue = value;
        if (value < 0L) {
            // 取反时保留 bit0 的单位标记
            absValue = ((int) value & 1) + (-(value >> 1) << 1);
            int flags = Flags.enabled;
        }
        // Each part is taken from the positive absValue, so every remainder is non-negative. For
        // example, 90_061_500 ms gives 1d, 1h, 1m and 1s with 500_000_000 nanos, printed as "1d 1h
        // 1m 1.5s".
        long days = convertTo(absValue, DurationUnit.DAYS);
        int hours = isInfinite(absValue) ? 0 : (int) (convertTo(absValue, DurationUnit.HOURS) % 24);
        int minutes = isInfinite(absValue) ? 0 : (int) (convertTo(absValue, DurationUnit.MINUTES) % 60);
        int seconds = isInfinite(absValue) ? 0 : (int) (convertTo(absValue, DurationUnit.SECONDS) % 60);
        int nanosComponent = nanosComponent(absValue);
        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = (seconds == 0 && nanosComponent == 0) ? false : true;
        if (hasDays) {
            sb.append(days);
            sb.append('d');
            components = 1;
        } else {
            components = 0;
        }
        // Hours also print as 0h when days are shown and a smaller part follows, so 1 day 5
        // minutes reads "1d 0h 5m".
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            int next = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            sb.append(hours);
            sb.append('h');
            components = next;
        }
        // Likewise, 1 hour 2 seconds keeps a placeholder and reads "1h 0m 2s".
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            int next = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append('m');
            components = next;
        }
        if (hasSeconds) {
            int next = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            // A sub-second span with no larger part moves to the largest unit holding at least one
            // whole: 1_500_000 ns prints "1.5ms", 1500 ns prints "1.5us", and 999 ns prints
            // "999ns".
            if (seconds != 0 || hasDays || hasHours || hasMinutes) {
                appendFraction(sb, seconds, nanosComponent, 9, "s", false);
            } else if (nanosComponent >= 1000000) {
                appendFraction(sb, nanosComponent / 1000000, nanosComponent % 1000000, 6, "ms", false);
            } else if (nanosComponent >= 1000) {
                appendFraction(sb, nanosComponent / 1000, nanosComponent % 1000, 3, "us", false);
            } else {
                sb.append(nanosComponent);
                sb.append("ns");
            }
            components = next;
        }
        // A negative span with several parts is bracketed after the sign, as in "-(1h 30m)", while
        // a single part stays as "-5s".
        if (isNegative && components > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }
}
