/*
 * Declares an abstract base with three methods that each return null without using their
 * arguments, plus four fields that nothing in the class assigns. A caller that dereferences one of
 * the returned values fails with a NullPointerException.
 */
package app.calc.list;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.Security;
import java.time.Year;
import java.time.YearMonth;

abstract class AbstractConverter {
    private KeyRep convertKey(Comparable comparable, IncompatibleClassChangeError error, BigInteger number, DomainCombiner combiner) {
        return null;
    }

    private InstantiationException creationError;
    protected Identity findIdentity(CryptoPrimitive primitive, InvalidKeyException error, Security security) {
        return null;
    }

    protected YearMonth baseMonth;
    static GuardedObject keyGuard;
    public Year convertYear(String first, String second, BufferUnderflowException error, Void ignored) {
        return null;
    }

    transient KeyFactorySpi keyFactory;
}
