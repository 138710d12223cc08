package app.favorites;

import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final String className;
    private final List<T> items;

    public ListTrimmer(String className, List<T> items) {
        this.className = className;
        this.items = items;
    }

    public List<T> keepFirst() {
        // On an empty list, startIndex 1 is not below size 0, so nothing is removed.
        return removeRange(1, items.size());
    }

    // Removes the items in [startIndex, endIndex) when the probe fails.
    public List<T> removeRange(int startIndex, int endIndex) {
        if(new PackageProbe().isMissing(className)) {
            // Out-of-range bounds are skipped rather than passed on, because subList would throw
            // IndexOutOfBoundsException.
            if(startIndex < items.size() && startIndex <= endIndex && endIndex <= items.size()) {
                items.subList(startIndex, endIndex).clear();
            }
        }
        return items;
    }

    // Randomly removes items after the first, leaving up to three at the end.
    public List<T> trimRandomSmall() {
        if(new PackageProbe().isMissing(className)) {
            Random random = new Random();
            int count = items.size();
            if (count > 0) {
                // start lies between count-3 and count; count 10 gives 7 to 10. With fewer than
                // four items start can drop below 1, and removeRange then removes nothing.
                int start = count - 4 + (random.nextInt(4) + 1);
                return removeRange(1, start);
            }
        }
        return items;
    }

    // Randomly removes items after the first, leaving up to seven at the end.
    public List<T> trimRandomLarge() {
        if(new PackageProbe().isMissing(className)) {
            Random random = new Random();
            int count = items.size();
            if (count > 0) {
                // Same rule with a window of eight: count 20 gives start 13 to 20.
                int start = count - 8 + (random.nextInt(8) + 1);
                return removeRange(1, start);
            }
        }
        return items;
    }

    public ArithmeticException createFailure(){
        ArithmeticException obj = null;
        return obj;
    }

    protected Double createValue(){
        return null;
    }

    public InstantiationException createError(){
        return null;
    }

    protected Long limit;
}
