/*
 * Represents a closed range of integers with step 1, built on IntProgression. A range is empty
 * when first is greater than last. All empty ranges are equal to each other and hash to -1,
 * whatever their bounds.
 */
package ranges;

public final class IntRange extends IntProgression {

    public static final Companion Companion = new Companion();

    /**
     * A shared empty instance with bounds 1..0, returned by Companion.getEmpty.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    public static final class Companion {

        private Companion() {
        }

        public final IntRange getEmpty() {
            return IntRange.EMPTY;
        }
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal regardless of their bounds, so 5..2 equals 1..0. In every
            // other case both bounds must match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (getFirst() != ((IntRange) other).getFirst() || getLast() != ((IntRange) other).getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Both ends are inclusive. The result is false for every value when the range is empty.
     */
    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    public Integer getEndInclusive() {
        return Integer.valueOf(getLast());
    }

    public Integer getStart() {
        return Integer.valueOf(getFirst());
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
