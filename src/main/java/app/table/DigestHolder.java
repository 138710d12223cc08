/*
 * Abstract package-private holder of a static MessageDigest field and an error reference.
 */
package app.table;

import java.security.MessageDigest;

abstract class DigestHolder {
    private NoSuchFieldError errorRef;
    static MessageDigest digest;
}
