/*
 * Package-private final class holding fields of several unrelated types, plus three methods that
 * each return null whatever their arguments. One field is static, so all instances share it, and
 * another is volatile.
 */
package app.graph;

import app.fragments.ResultPopup;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.Signer;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.util.AbstractList;

final class DummyHolder {

    transient DayOfWeek weekday;

    private BigInteger largeValue;

    /**
     * Declared volatile, so a write from one thread is seen by later reads from other threads.
     */
    volatile IndexOutOfBoundsException lastError;

    /**
     * Static, so every instance reads and writes the same single list reference.
     */
    static AbstractList sharedList;

    synchronized ResultPopup loadConfig() {
        return null;
    }

    protected Signer createSigner() {
        return null;
    }

    private IllegalAccessException buildAccessError(NoSuchMethodError source, Process context, AlgorithmParameterGenerator generator, OffsetTime timeValue) {
        return null;
    }
}
