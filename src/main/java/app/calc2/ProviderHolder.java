/*
 * Final package-private holder with a StackOverflowError field and a transient Duration. Its three
 * methods ignore their arguments and return null, and getProvider is synchronized on the instance.
 */
package app.calc2;

import java.nio.BufferUnderflowException;
import java.security.DomainCombiner;
import java.security.Provider;
import java.time.Duration;

final class ProviderHolder {

    synchronized Provider getProvider() {
        return null;
    }

    final InstantiationException createInstance(NoSuchMethodException key, DomainCombiner stoker, BufferUnderflowException constraints) {
        return null;
    }

    protected InternalError buildError(StringBuilder key, StringIndexOutOfBoundsException securityManager, Double aliasResolver) {
        return null;
    }

    public StackOverflowError error;


    transient Duration timeout;
}
