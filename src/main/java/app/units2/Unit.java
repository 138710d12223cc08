/*
 * Abstract, serializable and cloneable root for units that declares the conversion hooks called by
 * ScaledUnit and UnitConverter. Its default toBaseValue and fromBaseValue return one for any
 * input, and isSupported accepts every label, so a subclass that keeps these defaults gets exactly
 * that.
 */
package app.units2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class Unit implements Serializable, Cloneable {
    /**
     * Decimal places kept when ScaledUnit divides by a factor; e.g. 1 ÷ 3 yields 0.333… with 30
     * threes.
     */
    public static final int SCALE = 30;
    public BigDecimal toBaseValue(BigDecimal value) {
        return BigDecimal.ONE;
    }
    /**
     * Subclasses decide how a value in this unit becomes a value in targetUnit; ScaledUnit
     * requires targetUnit to be a ScaledUnit too.
     */
    public abstract BigDecimal convertTo(BigDecimal value, Unit targetUnit);
    public boolean isSupported(String label) {
        return true;
    }

    public BigDecimal fromBaseValue(BigDecimal baseValue) {
        return BigDecimal.ONE;
    }

    // No-op here; scaled units override this to store their factor.
    public void setFactor(BigDecimal factor) {

    }
    private BufferedOutputStream buffer;
    private ByteArrayInputStream inputStream() {
        return null;
    }

    public AbstractMethodError abstractFault() { return null; }

    protected System systemRef;
    protected BigInteger bigValue;
    public DataOutputStream output;

    public SecurityException securityFault() {
        return null;
    }
}
