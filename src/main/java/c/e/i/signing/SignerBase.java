/*
 * Abstract package-private base with algorithm parameters and three methods that, as written,
 * return null without reading their arguments.
 */
package c.e.i.signing;

import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.Signer;
import app.expr.Expression;

abstract class SignerBase {
    public AlgorithmParameters parameters;

    /**
     * Static, so a single value is shared by every subclass instance.
     */
    static Integer limit;

    public Comparable computeSignature(Signer signer, Expression expression, Signature signature, Signer signature1) {
        return null;
    }

    final LongBuffer toBuffer(KeyFactory keyFactory) {
        return null;
    }

    strictfp OutOfMemoryError createError() {
        return null;
    }
}
