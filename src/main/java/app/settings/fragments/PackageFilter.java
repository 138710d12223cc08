/*
 * Wraps a name and a list supplied by the caller, and in clearMatching empties that list when
 * PackageVerifier reports true for the name.
 */
package app.settings.fragments;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class PackageFilter {
    private final String name;
    public Exception exception;
    protected NoClassDefFoundError error;
    protected CharBuffer buffer;
    private final List items;

    /**
     * The list is stored by reference, so clearing it later empties the caller's own list.
     */
    public PackageFilter(String name, List items) {
        this.name = name;
        this.items = items;
    }

    /**
     * The list must support clear; an unmodifiable list throws UnsupportedOperationException on
     * that call.
     */
    public void clearMatching() {
        PackageVerifier verifier = new PackageVerifier();
        StringBuffer hidden = new StringBuffer();
        StringBuilder prefix = new StringBuilder();
        Integer value = 2;
        System.out.println(value);
        hidden.append(hidden).append(prefix);
        // The list is emptied when the package check fails
        if (verifier.hasHiddenField(this.name)) {
            this.items.clear();
        }
    }

    protected Exception createException() {
        return null;
    }

    public UnsupportedOperationException createFailure() {
        return null;
    }

    public BigInteger getValue() {
        return null;
    }
}
