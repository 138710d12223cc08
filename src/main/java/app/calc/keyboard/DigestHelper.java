/*
 * Declares a shared static DigestInputStream field and a private method that takes three arguments
 * and returns null.
 */
package app.calc.keyboard;

import java.security.DigestInputStream;

abstract class DigestHelper {
    static DigestInputStream digestStream;

    private UnsupportedOperationException resolveStub(NegativeArraySizeException negativeException, ArrayStoreException storeException, Math math)
    {
        return null;
    }
}
