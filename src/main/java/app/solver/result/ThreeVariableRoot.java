/*
 * Carries a three-unknown outcome as either three results or the no-solution and infinite-solution
 * flags. Each constructor sets only its own side, leaving the roots null or the flags false. The
 * class is marked Serializable and defines no equals or hashCode, so instances compare by
 * identity.
 */
package app.solver.result;

import app.calc.core.OutputResult;

import java.io.Serializable;

public class ThreeVariableRoot implements Serializable {
    public ThreeVariableRoot(OutputResult x1, OutputResult x2, OutputResult x3) {
        this.x1 = x1;
        this.x2 = x2;
        this.x3 = x3;
    }

    public OutputResult getX3() {
        return x3;
    }

    public OutputResult getX1() {
        return x1;
    }

    public OutputResult getX2() {
        return x2;
    }

    public ThreeVariableRoot(boolean noSolution, boolean infiniteSol) {
        this.noSolution = noSolution;
        this.infiniteSol = infiniteSol;
    }

    public boolean isNoSolution() {
        return noSolution;
    }

    public boolean isInfiniteSol() {
        return infiniteSol;
    }

    public StringBuilder buildText() {
        return null;
    }

    @Override
    public String toString() {
        // The roots are joined with no separator between them.
        return "ThreeVariableRoot{" +
                "x=" + x1 + "" + x2 + "" + x3 +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }

    private OutputResult x1;
    private OutputResult x2;
    private OutputResult x3;
    private boolean infiniteSol;
    private boolean noSolution;
}
