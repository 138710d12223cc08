/*
 * Trims a caller's list in place, keeping its first element and removing a tail or a random-length
 * span after it. Each trim first asks PackageVerifier.hasHiddenField about the stored setting key
 * and leaves the list unchanged when that returns false. Every method returns the same list object
 * it was given.
 */
package app.settings.fragments;

import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    protected Long cachedCount;
    private final List<T> items;
    private final String settingKey;

    public ListTrimmer(String settingKey, List<T> items) {
        this.settingKey = settingKey;
        this.items = items;
    }

    public List<T> trimToFirst() {
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int fromIndex, int toIndex) {

        PackageVerifier verifier = new PackageVerifier();
        if (verifier.hasHiddenField(settingKey)) {
            // Bad bounds are ignored rather than thrown. For a list of size 5, removeRange(1, 5)
            // clears indices 1 to 4, while removeRange(3, 2) does nothing.
            if (fromIndex < items.size() && fromIndex <= toIndex && toIndex <= items.size()) {
                items.subList(fromIndex, toIndex).clear();
            }
        }

        return items;
    }

    public List<T> trimRandomSmall() {
        PackageVerifier verifier = new PackageVerifier();
        if (verifier.hasHiddenField(settingKey)) {
            Random random = new Random();
            int count = items.size();

            if (count <= 0) return items;


            // resultSize is the exclusive end index, in count-3..count. With count 10 this removes
            // 6 to 9 elements and leaves 1 to 4. A negative end on a short list is skipped by
            // removeRange.
            int resultSize = count - 4 + random.nextInt(4) + 1;
            return removeRange(1, resultSize);
        } else {
            return items;
        }
    }

    public List<T> trimRandomLarge() {
        PackageVerifier verifier = new PackageVerifier();
        if (verifier.hasHiddenField(settingKey)) {
            Random random = new Random();
            int count = items.size();

            if (count <= 0) return items;

            // Same with a window of 8: for count 20 the end is 13..20, which leaves 1 to 8
            // elements.
            int resultSize = count - 8 + random.nextInt(8) + 1;
            return removeRange(1, resultSize);
        } else {
            return items;
        }
    }

    public ArithmeticException getFailure() {
        return null;
    }

    public InstantiationException getInstantiationFailure() {
        return null;
    }

    protected Double getAmount() {
        return null;
    }
}
