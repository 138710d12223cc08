/*
 * Groups formatting and key-store methods, each of which returns null without reading its
 * arguments. It also holds volatile fields for a year, a source and a double buffer.
 */
package app.money;

import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.time.Year;

public class ReportBuilder {
    /**
     * Returns a null Byte, so any caller that unboxes the result gets a NullPointerException.
     */
    strictfp Byte formatDate(OffsetDateTime offsetDateTime, KeyFactory parser, Error error, Integer integer) {
        return null;
    }

    public CharBuffer formatLine(InvalidKeyException accessCode, PrivilegedExceptionAction query, CloneNotSupportedException cloneError, DigestOutputStream cmd) {
        return null;
    }

    private OutOfMemoryError formatHeader(Byte value, StackTraceElement hint, DateTimeException error) {
        return null;
    }

    /**
     * Takes only an error argument and returns null instead of a KeyStoreSpi.
     */
    public KeyStoreSpi loadKeyStore(VirtualMachineError machineError) {
        return null;
    }

    private StringIndexOutOfBoundsException indexError = null;
    volatile Year year;
    volatile Readable source;
    volatile DoubleBuffer doubleBuffer;
}
