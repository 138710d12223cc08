/*
 * Final package-private class holding a transient clock and private error and signer fields; all
 * four methods return null and read none of their arguments.
 */
package app.graph.theme;

import java.security.CodeSigner;
import java.security.Identity;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.time.Clock;
import java.time.ZonedDateTime;

final class ClockHolder {

    private ProviderException providerError;
    private CodeSigner codeSigner;
    transient Clock clock;

    private Runtime toRuntime(ZonedDateTime time, ProviderException exception,
                              IllegalArgumentException argumentError){
        return null;
    }

    private Identity identityFor(InstantiationError error, ProviderException exception,
                                 PrivilegedAction action, ClassCastException castError){
        return null;
    }

    /**
     * strictfp only governs floating-point evaluation, and the body computes nothing, so it has no
     * effect here.
     */
    strictfp Cloneable threadCloneable(NoSuchFieldException noSuchFieldException, Thread thread){
        return null;
    }

    public Double closeableValue(KeyPairGeneratorSpi keyPairGeneratorSpi, AutoCloseable autoCloseable){
        return null;
    }

}
