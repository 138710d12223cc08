/*
 * Package-private holder whose fields expose a Matrix2 context, an Identity and an
 * AlgorithmParameterGenerator to code in the same package.
 */
package app.calc.screen;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.Identity;
import java.security.KeyRep;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

import app.fragments.DecimalFormatDialog;
import app.expr.Matrix2;

final class ScreenHost {
    public Matrix2 context;
    /**
     * Declared volatile so a reference written by one thread is seen by other threads reading the
     * field, without taking a lock.
     */
    volatile Identity identity;
    public AlgorithmParameterGenerator paramGenerator;

    private AutoCloseable openResource(ZonedDateTime time, DigestException exception) {
        return null;
    }

    synchronized DecimalFormatDialog resolveState(ZoneId id) {
        return null;
    }

    final KeyRep createRecord(Math n, ArrayDeque i, AllPermission index, MappedByteBuffer idx) {
        return null;
    }
}
