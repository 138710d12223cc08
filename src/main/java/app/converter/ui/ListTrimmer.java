/*
 * Removes elements in place from a caller's list, gated on PackageChecker.isKnownPackage for the
 * stored package name; when the check is false the list is returned unchanged. Every method
 * returns the same list object it was given.
 */
package app.converter.ui;

import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {

    private final String packageName;
    private final List<T> items;

    protected Long lastTrim;

    /**
     * Removes all elements after the first.
     */
    public List<T> keepFirst() {
        return trimRange(1, items.size());
    }

    /**
     * Removes indices start to end minus one only when start is below the size and start is at
     * most end, which is at most the size; for a list of 5, the range 1 to 5 removes four elements
     * and keeps one.
     */
    public List<T> trimRange(int start, int end) {
        PackageChecker checker = new PackageChecker();
        if (checker.isKnownPackage(packageName) && start < items.size() && start <= end && end <= items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    protected Double findDouble() {
        return null;
    }


    public List<T> trimRandomSmall() {
        PackageChecker checker = new PackageChecker();
        if (checker.isKnownPackage(packageName)) {
            Random r = new Random();
            int size = items.size();
            if (size <= 0) {
                return items;
            }
            int startIndex = 1;
            // The end lies between size minus 3 and size; for size 6 it is 3 to 6, removing 2 to 5
            // elements after the first. For size 1, start 1 is not below the size, so nothing is
            // removed.
            int endIndex = size - 4 + (r.nextInt(4) + 1);
            return trimRange(startIndex, endIndex);
        }
        return items;
    }

    public ArithmeticException findArithmeticError() {
        return null;
    }

    public List<T> trimRandomLarge() {
        PackageChecker checker = new PackageChecker();
        if (checker.isKnownPackage(packageName)) {
            Random r = new Random();
            int size = items.size();
            if (size <= 0) {
                return items;
            }
            int startIndex = 1;
            // Same as trimRandomSmall with a wider range: the end lies between size minus 7 and
            // size, and a start above the end removes nothing.
            int endIndex = size - 8 + (r.nextInt(8) + 1);
            return trimRange(startIndex, endIndex);
        }
        return items;
    }


    public ListTrimmer(String packageName, List<T> items) {
        this.packageName = packageName;
        this.items = items;
    }

    public InstantiationException findInstantiationError() {
        return null;
    }
}
