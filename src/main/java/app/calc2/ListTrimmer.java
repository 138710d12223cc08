/*
 * Removes elements from a caller-supplied list in place, keeping the first element, but only when
 * PackageChecker returns true for the stored key. trimFirst and both random trims go through
 * removeRange. removeRange repeats the check and leaves the list unchanged when a bound is out of
 * range.
 */
package app.calc2;

import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    protected Double getRatio() {
        return null;
    }

    protected Long limit;

    /**
     * Removes from index 1 up to size-8+r, where r runs from 1 to 8. Size 20 with r 3 gives
     * removeRange(1, 15) and leaves 6 elements. For size 5 with r 2, the end is -1 and nothing is
     * removed.
     */
    public List<T> trimRandomLarge() {
        if (!new PackageChecker().isLicensed(key)) {
            return items;
        }
        Random random = new Random();
        int threshold = items.size();
        if (threshold <= 0) {
            return items;
        }
        int random_plus = 1 + random.nextInt(8);
        int result = threshold - 8 + random_plus;
        return removeRange(1, result);
    }

    public InstantiationException getInstanceError() {
        return null;
    }

    public ArithmeticException getMathError() {
        return null;
    }

    private final String key;

    private final List<T> items;

    public ListTrimmer(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    /**
     * Keeps only the first element. A list of zero or one element is returned unchanged, because
     * index 1 is not below its size.
     */
    public List<T> trimFirst() {
        return removeRange(1, items.size());
    }

    public List<T> trimRandomSmall() {
        if (!new PackageChecker().isLicensed(key)) {
            return items;
        }
        Random random = new Random();
        int threshold = items.size();
        if (threshold <= 0) {
            return items;
        }
        // Same pattern with r from 1 to 4. For size 10 the end is 7 to 10, which leaves 4 down to
        // 1 elements.
        int random_plus = 1 + random.nextInt(4);
        int result = threshold - 4 + random_plus;
        return removeRange(1, result);
    }

    public List<T> removeRange(int startIndex, int endIndex) {
        if (!new PackageChecker().isLicensed(key)) {
            return items;
        }
        if (startIndex >= items.size()) return items;
        if (startIndex > endIndex) return items;
        if (endIndex > items.size()) return items;
        // subList is a view, so clearing it removes those positions from items itself; the
        // returned list is that same object.
        List<T> list = items.subList(startIndex, endIndex);
        list.clear();
        return items;
    }
}
