/*
 * Static helpers that clamp int and long values and build IntRange and IntProgression values from
 * bounds and steps.
 */
package ranges;

class RangesKt extends RangesKtBase {

    public static int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static long coerceAtLeast(long value, long minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * A minimum above the maximum throws. Otherwise, for example, coerceIn(12, 0, 10) returns 10
     * and coerceIn(-3, 0, 10) returns 0.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    /**
     * Descends by 1 from from toward to. For example, downTo(5, 2) covers 5, 4, 3, 2.
     */
    public static ranges.IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    /**
     * The step argument gives only the size. Its sign comes from the existing progression, so a
     * descending progression with step 3 is rebuilt over the same bounds with step -3.
     */
    public static IntProgression step(IntProgression intProgression, int step) {
        checkStepIsPositive(step > 0, step);
        IntProgression.Companion companion = IntProgression.Companion;
        int first = intProgression.getFirst();
        int last = intProgression.getLast();
        if (intProgression.getStep() <= 0) {
            step = -step;
        }
        return companion.fromClosedRange(first, last, step);
    }

    /**
     * The result is half-open, so until(0, 3) gives 0..2. For to equal to MIN_VALUE, to-1 would
     * wrap to MAX_VALUE, so the shared empty range is returned instead.
     */
    public static IntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEmpty();
        }
        return new IntRange(from, to - 1);
    }
}
