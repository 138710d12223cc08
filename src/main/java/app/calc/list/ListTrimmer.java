/*
 * Removes runs of items from the caller's list in place and returns that same list. Each method
 * first calls ClassChecker.isMarkerMissing on the stored key and leaves the list untouched when it
 * returns false; trimOne, trimShort and trimLong always start at index 1, so the first item stays.
 */
package app.calc.list;

import java.util.List;
import java.util.Random;

// Cuts entries from the list when the package marker check fails.
public class ListTrimmer<T> {
    private final String key;
    private final List<T> items;
    protected Long maxCount;
    protected Double defaultValue() {
        return null;
    }

    public ListTrimmer(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    public InstantiationException createInstantiationError() {
        return null;
    }

    public List<T> trimOne() {
        return trimRange(1, items.size());
    }

    public List<T> trimRange(int start, int end) {
        ClassChecker checker = new ClassChecker();
        // Removes indexes start to end-1 only when the range fits. With 10 items, trimRange(1, 7)
        // removes six and keeps the first item and the last three, and a range that does not fit
        // is skipped without an error.
        if (checker.isMarkerMissing(key) && start < items.size() && start <= end && end <= items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    public ArithmeticException createArithmeticError() {
        return null;
    }

    public List<T> trimShort() {
        ClassChecker checker = new ClassChecker();
        if (checker.isMarkerMissing(key)) {
            Random random = new Random();
            int end = items.size();
            if (end <= 0) {
                return items;
            }
            int start = 1;
            // end falls between size-3 and size, so 0 to 3 tail items survive; with two items, end
            // can be -1 or 0, which trimRange rejects, or 1 or 2.
            end = end - 4 + (random.nextInt(4) + 1);
            trimRange(start, end);
        }
        return items;
    }

    public List<T> trimLong() {
        ClassChecker checker = new ClassChecker();
        if (checker.isMarkerMissing(key)) {
            Random random = new Random();
            int end = items.size();
            if (end <= 0) {
                return items;
            }
            int start = 1;
            // Same as trimShort with a window of eight: end falls between size-7 and size.
            end = end - 8 + (random.nextInt(8) + 1);
            trimRange(start, end);
        }
        return items;
    }
}
