/*
 * Plain field container with no methods; the private fields have no accessors here.
 */
package app.format;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

class ErrorFields {
    public BufferUnderflowException underflowError;
    public UnsatisfiedLinkError linkErrorRef;
    private Float weightValue;
    protected BigDecimal totalAmount;
    private boolean flag;
}
