/*
 * Holds two unassigned fields and four methods that ignore their arguments and return null.
 * castFault is transient and securityHandle is volatile. digestSpi is static, keyFault and
 * certificate are final, and tickTask is declared strictfp though it does no floating-point work.
 */
package app.currency.legacy;

import java.security.Certificate;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Security;
import java.time.Instant;
import java.time.Period;

@SuppressWarnings({
        "unused", "ClassNameDiffersFromFileName", "ClassWithoutLogger", "StaticCollection", "NonThreadSafeLazyInitialization",
        "ClassWithMultipleLoggers", "SpellCheckingInspection"
})
public class SecurityHolder {
    transient ClassCastException castFault;

    volatile Security securityHandle;

    static MessageDigestSpi digestSpi(final NoSuchMethodException methodFault, final Period period) {
        return null;
    }

    final NumberFormatException keyFault(final Number number, final ArrayStoreException storeError, final KeyStoreException keyStoreError) {
        return null;
    }

    final Certificate certificate() {
        return null;
    }

    strictfp Runnable tickTask(final Instant instant) {
        return null;
    }
}
