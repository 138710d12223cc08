package app.calc.solve.engine;

import app.calc.core.OutputResult;
import app.calc.core.PreCalculatedResult;
import app.expr.Expression;
import app.expr.Matrix2;
import app.formula2.ExprPrinter;
import app.solver.engine.MatrixSolver;
import app.solver.result.FourVariableRoot;
import app.solver.result.ThreeVariableRoot;
import app.solver.result.TwoVariableRoot;
import calc.vector.VectorFactory;
import engine.config.AngleMode;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import math.eval.MathEngine;
import matrix.MatrixVariables;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Solves the linear systems of 2, 3 and 4 unknowns from their augmented matrices, as
 * MatrixSolver does: the ranks of the coefficient and the augmented matrix tell no solution and
 * infinite solutions apart, then LinearSolve gives the roots.
 */
public class RootSolver {

    /** Returns x and y of the 2 × 3 system. */
    public static TwoVariableRoot solveTwoVariable(Matrix2 matrix, EvaluateConfig config) {
        OutputResult[] roots = solve(matrix, config);
        if (roots == null || roots.length == 0) {
            return new TwoVariableRoot(roots == null, roots != null);
        }
        return new TwoVariableRoot(roots[0], roots[1]);
    }

    /** Returns x, y and z of the 3 × 4 system. */
    public static ThreeVariableRoot solveThreeVariable(Matrix2 matrix, EvaluateConfig config) {
        OutputResult[] roots = solve(matrix, config);
        if (roots == null || roots.length == 0) {
            return new ThreeVariableRoot(roots == null, roots != null);
        }
        return new ThreeVariableRoot(roots[0], roots[1], roots[2]);
    }

    /** Returns x, y, z and t of the 4 × 5 system. */
    public static FourVariableRoot solveFourVariable(Matrix2 matrix, EvaluateConfig config) {
        return new MatrixSolver().solveMatrix(matrix, config);
    }

    /**
     * Returns the roots in the order of the unknowns; null when the system has no solution, none
     * when it has infinitely many.
     */
    private static OutputResult[] solve(Matrix2 matrix, EvaluateConfig config) {
        int unknowns = matrix.getRows();
        Expression[][] coefficients = new Expression[unknowns][unknowns];
        Expression[][] constants = new Expression[1][unknowns];
        for (int i = 0; i < unknowns; i++) {
            System.arraycopy(matrix.getRow(i), 0, coefficients[i], 0, unknowns);
            constants[0][i] = matrix.getCell(i, unknowns);
        }
        String matrixA = MatrixVariables.wrapCells(coefficients).format(config);
        String vectorB = VectorFactory.fromCells(constants).format(config);

        MathEngine engine = MathEngine.getInstance();
        IExpr rankA = engine.evaluate("MatrixRank(" + matrixA + ")");
        IExpr rankAugmented = engine.evaluate("MatrixRank(" + MatrixVariables.wrapMatrix(matrix).format(config) + ")");
        if (!rankA.equalTo(rankAugmented).equals(F.True)) {
            return null;
        }
        if (engine.evaluateExpr(rankA.less(F.num(unknowns))).isTrue()) {
            return new OutputResult[0];
        }
        IAST solves = (IAST) engine.evaluateExpr(F.LinearSolve(engine.evaluate(matrixA), engine.evaluate(vectorB)));

        boolean approximate = config.getCalculateType() == ExprForm.SYMBOLIC;
        EvaluateConfig decimal = config.copy().setAngleUnit(AngleMode.RADIAN);
        decimal.setCalculateType(ExprForm.DECIMAL);
        OutputResult[] roots = new OutputResult[unknowns];
        for (int i = 0; i < unknowns; i++) {
            IExpr root = solves.get(i + 1);
            roots[i] = new PreCalculatedResult(ExprPrinter.toExpression(root),
                    ExprPrinter.toExpression(engine.evaluateWithConfig(F.N(root), decimal)), approximate);
        }
        return roots;
    }
}
