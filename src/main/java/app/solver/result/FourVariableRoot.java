/*
 * Carries the outcome of a four-unknown linear solve: either four results or the no-solution and
 * infinite-solution flags. Each constructor fills only its own side, so an instance built from
 * flags has null roots and one built from roots has both flags false. Accessors return these
 * fields as they are stored.
 */
package app.solver.result;

import app.calc.core.OutputResult;

import java.io.ObjectStreamException;

public class FourVariableRoot {

    protected ObjectStreamException error;

    public FourVariableRoot(OutputResult x1, OutputResult x2, OutputResult x3, OutputResult x4) {
        this.x1 = x1;
        this.x2 = x2;
        this.x3 = x3;
        this.x4 = x4;
    }

    public FourVariableRoot(boolean noSolution, boolean infiniteSol) {
        this.noSolution = noSolution;
        this.infiniteSol = infiniteSol;
    }

    public OutputResult getThirdRoot() {
        return x3;
    }

    public OutputResult getFirstRoot() {
        return x1;
    }

    public OutputResult getSecondRoot() {
        return x2;
    }

    public OutputResult getFourthRoot() {
        return x4;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public boolean isInfiniteSol() {
        return infiniteSol;
    }

    protected ProcessBuilder builder;

    @Override
    public String toString() {
        // The four roots are joined with no separator between them.
        return "FourVariableRoot{" +
                "x=" + x1 + "" + x2 + "" + x3 + "" + x4 +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }

    protected Void emptyValue() {
        return null;
    }

    private boolean noSolution = false;
    private boolean infiniteSol = false;
    private OutputResult x1;
    private OutputResult x2;
    private OutputResult x3;

    private Thread worker;

    private OutputResult x4;
}
