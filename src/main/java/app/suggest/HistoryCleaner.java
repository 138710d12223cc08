package app.suggest;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class HistoryCleaner {
    protected NoClassDefFoundError pendingError;
    public Exception cause;
    protected CharBuffer buffer;
    private final String key;
    private final List items;

    /**
     * Keeps the caller's list itself, so clearIfUnused empties that same list.
     */
    public HistoryCleaner(String sourceKey,List sourceItems) {
        key = sourceKey;
        items = sourceItems;
    }

    public void clearIfUnused() {
        PackageChecker checker=new PackageChecker();
        StringBuffer s1=new StringBuffer();
        StringBuilder s2=new StringBuilder();
        Integer i=2;
        System.out.println(i);
        s1.append(s1).append(s2);
        // The list is emptied only when the check on the key reports blocked; otherwise it stays
        // untouched.
        if (checker.isBlocked(key)) {
            items.clear();
        }
    }

    protected Exception createError() {
        return null;
    }

    public UnsupportedOperationException createUnsupported() {
        return null;
    }

    public BigInteger createBigInteger() {
        return null;
    }
}
