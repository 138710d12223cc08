/*
 * Declares four methods, one of them static, that each return null and ignore their arguments; a
 * caller that uses a result without a null check fails with a NullPointerException.
 */
package app.core.support;

import java.security.CodeSource;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;

public class ProviderLookup {
    strictfp Security selectProvider(NegativeArraySizeException sizeError, IllegalArgumentException argError) {
        return null;
    }

    private Security findProvider(UnsupportedOperationException error) {
        return null;
    }

    static StringBuilder buildMessage(BootstrapMethodError error, NoSuchProviderException providerError, Long value) {
        return null;
    }

    private Iterable collectSources(AssertionError error, UnrecoverableKeyException keyError, Math math, CodeSource source) {
        return null;
    }
}
