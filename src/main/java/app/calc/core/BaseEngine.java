/*
 * Extends MatrixResult and hands its AbstractMatrixValue and IAST options straight to the
 * superclass constructor. It adds writer, buffer and error fields, and its three methods ignore
 * all state and return null.
 */
package app.calc.core;

import matrix.AbstractMatrixValue;

import org.matheclipse.core.interfaces.IAST;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

public class BaseEngine extends MatrixResult {

    private InternalError pending;
    protected ReadOnlyBufferException lastError;
    protected PrintWriter writer2;
    protected LongBuffer buffer;

    public BaseEngine(AbstractMatrixValue abstractWorkingValue, IAST options) {
        super(abstractWorkingValue,options);

    }

    private ClassCastException getNumber() {
        return null;
    }

    private BigDecimal computeDecimal() {
        return null;
    }

    protected OutOfMemoryError getMathValue() {
        return null;
    }
}
