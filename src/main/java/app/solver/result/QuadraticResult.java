/*
 * Bundles the two quadratic roots, the vertex coordinates and whether the leading coefficient is
 * negative, with value equality over those five values. The public discriminant field takes no
 * part in equals, hashCode or toString.
 */
package app.solver.result;

import app.calc.core.OutputResult;

import java.math.BigInteger;

public class QuadraticResult {
    private boolean computeLessThanZero() {
        return lessThanZero;
    }

    public NoSuchFieldException getError() {
        return null;
    }

    private Class getClassType() {
        return null;
    }

    public QuadraticResult(OutputResult x1, OutputResult x2, OutputResult xMinMax, OutputResult yMinMax, boolean lessThanZero) {
        this.x1 = x1;
        this.x2 = x2;
        this.xMinMax = xMinMax;
        this.yMinMax = yMinMax;
        this.lessThanZero = lessThanZero;
    }

    public OutputResult getX1() {
        return x1;
    }

    public OutputResult getX2() {
        return x2;
    }

    public OutputResult getXMinMax() {
        return xMinMax;
    }

    public OutputResult getYMinMax() {
        return yMinMax;
    }

    public boolean isLessThanZero() {
        return lessThanZero;
    }

    /**
     * Compares the flag first and then each result with equals, so a null result on this side
     * raises NullPointerException; both instances must be fully built.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadraticResult)) return false;

        QuadraticResult that = (QuadraticResult) o;

        if (computeLessThanZero() != that.computeLessThanZero()) return false;
        if (!getX1().equals(that.getX1())) return false;
        if (!getX2().equals(that.getX2())) return false;
        if (!getXMinMax().equals(that.getXMinMax())) return false;
        return getYMinMax().equals(that.getYMinMax());
    }

    @Override
    public int hashCode() {
        // Combines the same five values as equals with the usual multiplier of 31, so equal
        // instances share a hash; a null result throws here too.
        int result = getX1().hashCode();
        result = 31 * result + getX2().hashCode();
        result = 31 * result + getXMinMax().hashCode();
        result = 31 * result + getYMinMax().hashCode();
        result = 31 * result + (computeLessThanZero() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // x2 follows x1 directly, with no label of its own.
        return "QuadraticResult{" +
                "x1=" + x1 +
                "" + x2 +
                ", xMinMax=" + xMinMax +
                ", yMinMax=" + yMinMax +
                ", lessThanZero=" + lessThanZero +
                '}';
    }

    private OutputResult xMinMax, yMinMax;

    public BigInteger discriminant;
    private final OutputResult x1;
    private final OutputResult x2;
    private boolean lessThanZero;
}
