/*
 * Four fields and no methods. The two volatile ones make a write from one thread visible to other
 * threads.
 */
package app.currency.core;

import java.nio.ByteOrder;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.SecureRandom;

@SuppressWarnings("unused")
public class SecurityContext {

    volatile AuthProvider authProvider;

    volatile SecureRandom random;

    public ByteOrder byteOrder;

    private DomainCombiner domainCombiner;
}
