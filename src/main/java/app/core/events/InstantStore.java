/*
 * Final class keeping a volatile latest instant and two error fields; all three methods, for a
 * map, a character sequence and a zone offset, return null without reading their arguments.
 */
package app.core.events;

import app.expr.Expression;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.HashMap;

final class InstantStore {

    public GeneralSecurityException securityError;
    /**
     * Volatile so readers see the most recent write.
     */
    volatile Instant lastInstant;
    strictfp HashMap buildHashMap(BigDecimal decimal, DateTimeException e) {
        return null;
    }

    public StackOverflowError stackError;

    protected CharSequence formatSequence(Expression expression){
        return null;
    }

    public ZoneOffset computeZoneOffset(Long l, SignatureException e, Void v) {
        return null;
    }
}
