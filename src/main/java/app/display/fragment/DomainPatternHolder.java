/*
 * Package-private abstract holder with static and instance Pattern fields and a transient
 * ProtectionDomain; its three methods, one strictfp and one synchronized, return null.
 */
package app.display.fragment;

import java.security.ProtectionDomain;
import java.time.Month;
import java.util.regex.Pattern;

abstract class DomainPatternHolder {
    static IllegalAccessException accessError;
    static Pattern pattern;
    public Pattern mCachedDimPattern;
    transient ProtectionDomain mCachedDimDomain;

    private ProtectionDomain getDomain(ClassFormatError formatError, Error error) {
        return null;
    }

    strictfp Month getMonth() {
        return null;
    }

    synchronized NoSuchFieldException getFieldError() {
        return null;
    }
}
