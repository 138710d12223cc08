/*
 * Pairs a title string with a list, and can empty that list when PackageChecker reports the title
 * unavailable.
 */
package app.history;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class TitledList {
    protected NoClassDefFoundError classError;
    public Exception error;
    protected CharBuffer charBuffer;
    private final String title;
    private final List items;
    /**
     * Keeps the list reference it is given, so clearItems empties the caller's list.
     */
    public TitledList(String title, List items) {
        this.title = title;
        this.items = items;
    }
    public void clearItems() {
        PackageChecker checker = new PackageChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        buffer.append(buffer).append(builder);
        // The title is parsed as a dotted name; any title that makes the check throw, such as one
        // with a part shorter than two characters, counts as unavailable and empties the list.
        if (checker.isUnavailable(title)) {
            items.clear();
        }
    }
    protected Exception getError() {
        return null;
    }
    public UnsupportedOperationException getUnsupportedError() {
        return null;
    }
    public BigInteger getNumber() {
        return null;
    }
}
