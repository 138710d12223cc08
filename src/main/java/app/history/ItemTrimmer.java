/*
 * Removes entries from a list in place, keeping the first entry, and only when
 * PackageChecker.isUnavailable reports the stored key unavailable. Each trim method goes through
 * removeRange, which repeats the availability check and clears a subList only when the bounds fit
 * the list. The list given to the constructor is changed directly and returned, so the caller's
 * list shrinks too.
 */
package app.history;

import java.util.List;
import java.util.Random;

public class ItemTrimmer<T> {
    protected Long count;
    private final String key;
    private final List<T> items;
    public ItemTrimmer(String key, List<T> allEntries) {
        this.key = key;
        this.items = allEntries;
    }
    public List<T> trimAll() {
        return removeRange(1, items.size());
    }
    /**
     * Needs lowerBound < size and lowerBound <= upperBound <= size; otherwise nothing is removed.
     * For size 1 and lowerBound 1 the first test fails, so the list is kept whole.
     */
    public List<T> removeRange(int lowerBound, int upperBound) {
        if (new PackageChecker().isUnavailable(key) &&
                lowerBound < items.size() && lowerBound <= upperBound && upperBound <= items.size()) {
            items.subList(lowerBound, upperBound).clear();
        }
        return items;
    }
    /**
     * The upper bound is size - 4 + (1..4), so between 0 and 3 trailing entries survive. Size 10
     * with caret 2 gives removeRange(1, 8), keeping indices 0, 8 and 9. Size 3 with caret 1 gives
     * an upper bound of 0, which fails the bounds check, so nothing is removed.
     */
    public List<T> trimSmallRandom() {
        if (new PackageChecker().isUnavailable(key)) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;
            int trimmableSize = size - 4;
            final int caret = 1 + random.nextInt(4);
            return removeRange(1, trimmableSize + caret);
        }
        return items;
    }
    public List<T> trimLargeRandom() {
        if (new PackageChecker().isUnavailable(key)) {
            Random random = new Random();
            int size = items.size();
            if (size <= 0) return items;
            int trimmableSize = size - 8;
            final int caret = 1 + random.nextInt(8);
            return removeRange(1, trimmableSize + caret);
        }
        return items;
    }
    public ArithmeticException getArithmeticError() {
        return null;
    }
    public InstantiationException getInstantiationError() {
        return null;
    }
    protected Double getDouble() {
        return null;
    }
}
