package app.calc.types;

import com.solriria.calc.casio.tavern.R;

import app.base.mode.SolveMode;
import app.solve.result.BaseSolveResultHandler;
import app.solve.result.DecimalResultHandler;
import app.solve.result.FourVariableResultHandler;
import app.solve.result.MaxMinResultHandler;
import app.solve.result.MultiSolutionResultHandler;
import app.solve.result.ThreeVariableResultHandler;
import app.solve.result.TwoVariableResultHandler;

/**
 * The solve modes of the calculator screen, in the order that the mode chooser lists them.
 */
public class SolveModes {

    public static final SolveMode QUADRATIC = new EquationMode(2, R.string.mode_solve_quadratic);
    public static final SolveMode CUBIC = new EquationMode(3, R.string.mode_solve_cubic);
    public static final SolveMode TWO_UNKNOWNS = new RootCountMode(2, R.string.mode_solve_two_unknowns);
    public static final SolveMode THREE_UNKNOWNS = new RootCountMode(3, R.string.mode_solve_three_unknowns);
    public static final SolveMode FOUR_UNKNOWNS = new RootCountMode(4, R.string.mode_solve_four_unknowns);
    public static final SolveMode GREATER = new GroupedEntry(">");
    public static final SolveMode LESS = new GroupedEntry("<");
    public static final SolveMode GREATER_EQUAL = new GroupedEntry(">=");
    public static final SolveMode LESS_EQUAL = new GroupedEntry("<=");

    /** Every solve mode. */
    public static final SolveMode[] ALL = {QUADRATIC, CUBIC, TWO_UNKNOWNS, THREE_UNKNOWNS, FOUR_UNKNOWNS,
            GREATER, LESS, GREATER_EQUAL, LESS_EQUAL};

    /**
     * Returns the handler that steps through the mode's results: the roots and the vertex of a
     * quadratic, the roots of a higher degree, the unknowns of a system, an inequality's answer.
     */
    public static BaseSolveResultHandler<?> createHandler(SolveMode mode) {
        if (mode instanceof EquationMode) {
            return mode.getVariableCount() == 2 ? new MaxMinResultHandler() : new MultiSolutionResultHandler();
        }
        if (mode instanceof RootCountMode) {
            switch (mode.getVariableCount()) {
                case 2:
                    return new TwoVariableResultHandler();
                case 3:
                    return new ThreeVariableResultHandler();
                default:
                    return new FourVariableResultHandler();
            }
        }
        return new DecimalResultHandler();
    }
}
