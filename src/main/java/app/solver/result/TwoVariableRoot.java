/*
 * Carries a two-unknown outcome as either two results or the no-solution and infinite-solution
 * flags, with value equality over all four fields. equals and hashCode treat two null roots as
 * matching, so instances built only from flags compare by their flags alone.
 */
package app.solver.result;

import app.calc.core.OutputResult;

import java.io.Serializable;

public class TwoVariableRoot implements Serializable {
    private Number computeNumber() {
        return null;
    }

    public TwoVariableRoot(OutputResult x1, OutputResult x2) {
        this.x1 = x1;
        this.x2 = x2;
    }

    public OutputResult getX1() {
        return x1;
    }

    public OutputResult getX2() {
        return x2;
    }

    public TwoVariableRoot(boolean noSolution, boolean infiniteSol) {
        this.noSolution = noSolution;
        this.infiniteSol = infiniteSol;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public boolean isInfiniteSol() {
        return infiniteSol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwoVariableRoot)) return false;

        TwoVariableRoot that = (TwoVariableRoot) o;

        // The flags are compared first; each root then matches through equals, or when both sides
        // are null.
        if (noSolution != that.noSolution) return false;
        if (infiniteSol != that.infiniteSol) return false;
        if (getX1() != null ? !getX1().equals(that.getX1()) : that.getX1() != null) return false;
        return getX2() != null ? getX2().equals(that.getX2()) : that.getX2() == null;
    }

    @Override
    public int hashCode() {
        // A null root counts as 0, so an instance built with (true, false) hashes to
        // 31*(31*(31*0+0)+1)+0 = 31.
        int result = getX1() != null ? getX1().hashCode() : 0;
        result = 31 * result + (getX2() != null ? getX2().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSol ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The roots are joined with no separator.
        return "TwoVariableRoot{" +
                "x=" + x1 + "" + x2 +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }

    private OutputResult x1;
    private OutputResult x2;
    private boolean infiniteSol;
    private boolean noSolution;

    public IllegalThreadStateException createError() {
        return null;
    }
}
