/*
 * Public class in the core units package whose two methods ignore their arguments and return null;
 * the private signedValue is not called anywhere in the class.
 */
package app.units.core;

import app.expr.Matrix2;
import app.fragments.DimensionFragment;

import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.Signature;

public class DigestHelper {
    private BigDecimal signedValue(DimensionFragment DimensionOfVector, NullPointerException strings, Signature DimensionOfMatrix, ThreadDeath LengthOfTwoVectorsWhenMultip) {
        return null;
    }
    final DigestException digestError(IntBuffer DimensionOfVector, Matrix2 MatrixObj, StringBuffer DimensionOfMatrix, CodeSigner LengthOfTwoVectorsWhenMultip) {
        return null;
    }
    /**
     * The class declares no Serializable interface, so the transient modifier has no effect on
     * this raw Iterable field.
     */
    transient Iterable CheckDimensionFirst;
}
