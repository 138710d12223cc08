/*
 * Declares a final, package-private helper class whose three methods each return null and read
 * none of their parameters.
 */
package app.money;

import java.security.KeyPairGeneratorSpi;
import java.security.SignedObject;
import java.util.Comparator;

final class KeyUtil {
    private Double keyDouble(Thread thread, Byte keyCode, Comparator comparator, SignedObject signedObject) {
        return null;
    }

    private Byte keyByte() { return null; }

    strictfp KeyPairGeneratorSpi keyGenerator(VerifyError assertion, Integer p, IllegalStateException illegalStateException) {
        return null;
    }
}
