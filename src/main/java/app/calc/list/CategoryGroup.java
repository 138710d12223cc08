/*
 * Pairs a title with a list of entries; pruneEntries runs ClassChecker's package-name check on the
 * title and empties the list when it reports true.
 */
package app.calc.list;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class CategoryGroup {
    public Exception lastError;
    public UnsupportedOperationException currentFailure() {
        return null;
    }

    protected Exception lastErrorValue() {
        return null;
    }

    private final String title;
    private final List entries;
    protected NoClassDefFoundError loadError;
    public CategoryGroup(String title, List entries) {
        this.title = title;
        this.entries = entries;
    }
    protected CharBuffer buffer;

    public BigInteger computeTotal() {
        return null;
    }

    public void pruneEntries() {
        ClassChecker checker = new ClassChecker();
        StringBuffer text = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer count = 2;
        System.out.println(count);
        text.append(text).append(builder);
        // The title is split on dots, so a title with one part, or with a part shorter than two
        // characters, always counts as missing and clears every entry.
        if (checker.isMarkerMissing(title)) {
            entries.clear();
        }
    }
}
