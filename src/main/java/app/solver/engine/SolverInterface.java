package app.solver.engine;

import app.expr.Matrix2;
import engine.config.EvaluateConfig;

/**
 * Solves the linear system of an augmented matrix: one row per equation, the constants last.
 */
public interface SolverInterface {

    /** Returns the roots of the system. */
    Object solve(Matrix2 matrix, EvaluateConfig config);
}
