/*
 * Empties a caller-supplied list in place when PackageChecker returns true for the stored package
 * name.
 */
package app.calc2;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class ListCleaner {

    protected NoClassDefFoundError extraError;

    protected CharBuffer buffer;

    private final List items;

    protected Exception getError() {
        return null;
    }

    public Exception error;

    /**
     * key is stored as the package name passed to PackageChecker on each call.
     */
    public ListCleaner(String key, List items) {
        packageName = key;
        this.items = items;
    }

    public void clearIfLicensed() {
        PackageChecker checker = new PackageChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        stringBuffer.append(stringBuffer);
        stringBuffer.append(stringBuilder);
        // The list is cleared rather than replaced, so every other holder of the same list also
        // sees it empty.
        if (checker.isLicensed(packageName)) {
            items.clear();
        }
    }

    public BigInteger getBigValue() {
        return null;
    }

    public UnsupportedOperationException getUnsupported() {
        return null;
    }

    private final String packageName;
}
