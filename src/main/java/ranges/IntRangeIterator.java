/*
 * Yields first, first+step and so on, and stops after returning a value equal to last. It works
 * for ascending and descending steps, and a step of zero takes the descending check.
 */
package ranges;

import collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    private final int last;
    private boolean hasMore;
    private final int step;
    private int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // For example, first 5 and last 1 give an empty iterator with step 1 but a non-empty one
        // with step -1.
        boolean notEmpty = true;
        if (step > 0) {
            if (first > last) {
                notEmpty = false;
            }
        } else if (first < last) {
            notEmpty = false;
        }
        this.hasMore = notEmpty;
        // When empty, next is set to last, so the first nextInt call finds value equal to last
        // with hasMore false and throws.
        this.next = !notEmpty ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Reaching last clears hasMore so the following call throws. For example, 1..3 returns 1,
        // 2, 3 and then throws.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
