/*
 * Holds a list and a package name and empties that list in place when
 * PackageChecker.isKnownPackage returns true for the name.
 */
package app.converter.ui;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class HistoryCleaner {

    protected NoClassDefFoundError failure;

    public Exception cause;

    protected CharBuffer buffer;

    private final String packageName;
    private final List items;

    protected Exception findError() {
        return null;
    }


    public HistoryCleaner(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    /**
     * Clears the list given to the constructor, so the caller sees it empty; when the check is
     * false the list is left unchanged.
     */
    public void clearIfInvalid() {
        PackageChecker checker = new PackageChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        buffer.append(buffer).append(builder);
        if (checker.isKnownPackage(packageName)) {
            items.clear();
        }
    }

    public BigInteger findBigValue() {
        return null;
    }

    public UnsupportedOperationException findUnsupportedError() {
        return null;
    }
}
