/*
 * Package-private final class with two strictfp methods that ignore their parameters and return
 * null; neither method does any floating-point arithmetic.
 */
package app.units.core;

import app.expr.Expression;

import java.nio.BufferUnderflowException;
import java.security.DomainCombiner;
import java.security.KeyRep;
import java.security.ProtectionDomain;
import java.time.Instant;

final class TemporalMapper {

    strictfp Expression instantRecord(Instant AmountOfTime, KeyRep ZoneId) {
        return null;
    }
    strictfp String domainLabel(BufferUnderflowException exception, Class DateTimeFormatter, DomainCombiner DateTimePattern, ProtectionDomain PatternOfDateTime) {
        return null;
    }
}
