/*
 * Holds a scale, a decimal total, a flag and two error fields, with no methods.
 */
package app.core.cache;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

class NumericHolder {

    public BufferUnderflowException underflowError;

    private Float scale;

    private boolean flag;

    protected BigDecimal total;

    public UnsatisfiedLinkError linkFailure;

}
