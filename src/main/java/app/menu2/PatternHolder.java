/*
 * Holds a Pattern and a Character, both marked transient, and a Permission. Each of its three
 * helper methods returns null.
 */
package app.menu2;

import java.nio.ShortBuffer;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.PolicySpi;
import java.util.regex.Pattern;

public class PatternHolder {
    transient Pattern pattern;
    transient Character impact;
    protected Permission permission;

    private NoClassDefFoundError createNoClassDef(PolicySpi int2) {
        return null;
    }

    final Byte doWhen() {
        return null;
    }

    strictfp ShortBuffer bufferCodingErrors(Boolean printStream, Short after, MessageDigest after1) {
        return null;
    }
}
