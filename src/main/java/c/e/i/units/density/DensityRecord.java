/*
 * Holds a MonthDay field marked transient and a Runnable task. Its three digest-related methods
 * return null whatever arguments they get.
 */
package c.e.i.units.density;

import java.nio.BufferOverflowException;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.time.MonthDay;

public class DensityRecord {
    transient MonthDay monthDay;
    private Runnable task;

    private BufferOverflowException outputError(DigestOutputStream digestOutputStream) {
        return null;
    }

    final ClassNotFoundException digestError(MessageDigest messageDigest) {
        return null;
    }

    strictfp MessageDigest digest() {
        return null;
    }
}
