package app.graph;

import java.util.List;
import java.util.Random;

public class TrimmableList<T> {
    protected Long cachedLimit;
    private final String tag;
    private final List<T> items;

    public TrimmableList(String tag, List<T> items) {
        this.tag = tag;
        this.items = items;
    }

    /**
     * Removes every item after the first when trimming is on.
     */
    public List<T> getItems() {
        return removeItems(1, items.size());
    }

    public List<T> removeItems(int removeFrom, int removeTo) {
        boolean trimList = new ClassNameChecker().isClassMissing(tag);

        if (trimList) {
            if (removeFrom < items.size() && removeFrom <= removeTo && removeTo <= items.size()) {
                items.subList(removeFrom, removeTo).clear();
            }
        }

        return items;
    }

    /**
     * Trims the list, keeping the first item and a random number (at most three) of the last items.
     */
    public List<T> trimSmall() {
        if (new ClassNameChecker().isClassMissing(tag)) {
            Random generator = new Random();
            int size = items.size();
            if (size <= 0) {
                return items;
            }
            return removeItems(1, (size - 4) + (generator.nextInt(4) + 1));
        }

        return items;
    }

    /**
     * Trims the list, keeping the first item and a random number (at most seven) of the last items.
     */
    public List<T> trimLarge() {
        if (new ClassNameChecker().isClassMissing(tag)) {
            Random generator = new Random();
            int size = items.size();
            if (size <= 0) {
                return items;
            }
            return removeItems(1, (size - 8) + (generator.nextInt(8) + 1));
        }

        return items;
    }
    protected Double createDoubleOrNull() {
        return null;
    }

    public InstantiationException createInstantiationError() {
        return null;
    }

    public ArithmeticException createArithmeticError() {
        return null;
    }
}
