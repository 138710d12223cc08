/*
 * Declares four methods that ignore their arguments and return null. The final, package-private
 * class holds no fields and touches no state, so every call has the same outcome.
 */
package app.units3;

import app.calc.model.MatrixSizePickerFragment;
import app.expr.Expression;
import app.fragments.DecimalFormatDialog;

import java.math.BigDecimal;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.time.YearMonth;

final class ConverterStub {
    private DecimalFormatDialog defaultSource() { return null; }

    public Comparable combine(Long l, ArrayStoreException a, Cloneable b, BigDecimal n) { return null; }

    protected InvalidParameterException fallback() { return null; }

    public YearMonth resolve(KeyFactory k, Expression e, NegativeArraySizeException n, MatrixSizePickerFragment m) { return null; }
}
