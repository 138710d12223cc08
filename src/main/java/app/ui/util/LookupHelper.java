/*
 * Final package-private class that holds a public raw Comparable key, a transient
 * NoSuchMethodException, a private BufferUnderflowException and a static KeyStoreException. Each
 * of its four methods returns null and ignores its arguments.
 */
package app.ui.util;

import app.expr.Expression;

import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.time.Clock;
import java.util.regex.Matcher;

final class LookupHelper {

    private Integer parseIndex(UnsatisfiedLinkError linkError, IndexOutOfBoundsException indexError) {
        return null;
    }

    private CodeSource sourceFor(KeyException error) {
        return null;
    }

    /**
     * Raw Comparable: compareTo takes Object, so type mismatches show up only at runtime as
     * ClassCastException.
     */
    public Comparable key;
    /**
     * transient only matters under Java serialization, and this class has no implements clause.
     */
    transient NoSuchMethodException methodError;
    private BufferUnderflowException underflow;

    public LongBuffer buildBuffer(Matcher matcher, PolicySpi policySpi, Expression expression, BasicPermission basicPermission) {
        return null;
    }

    /**
     * Static, so a single value is shared by every instance and by code anywhere in the package.
     */
    static KeyStoreException sharedError;

    public KeyPairGeneratorSpi createKeyGenerator(ProtectionDomain protectionDomain, Clock clock, GuardedObject guardedObject, AccessControlContext accessControlContext) {
        return null;
    }
}
