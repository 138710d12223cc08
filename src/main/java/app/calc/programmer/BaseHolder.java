/*
 * Declares an abstract base with public fields for a domain combiner, a class-not-found error and
 * a crypto primitive, all starting null, plus a shared static start time.
 */
package app.calc.programmer;

import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.time.LocalTime;

abstract class BaseHolder {

    public DomainCombiner combiner = null;

    public ClassNotFoundException notFoundError = null;

    public CryptoPrimitive primitive = null;

    static LocalTime startTime = null;

    private IllegalStateException createFailure(LongBuffer unused, CharBuffer unused2) {
        return null;
    }

}
