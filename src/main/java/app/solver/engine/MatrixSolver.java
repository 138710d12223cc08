/*
 * Solves a linear system given as an augmented matrix whose last column holds the constants, and
 * reads four unknowns. solveMatrix splits off the coefficient matrix and the constant vector and
 * compares, in Symja, the rank of the coefficient matrix with the rank of the augmented matrix. It
 * returns a FourVariableRoot flagged as having no solution or infinitely many, or one holding four
 * exact and decimal results from LinearSolve. The intermediate strings and the ranks are printed
 * to standard output.
 */
package app.solver.engine;

import app.solver.result.FourVariableRoot;
import math.eval.MathEngine;
import engine.config.AngleMode;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import app.calc.core.PreCalculatedResult;
import app.formula2.ExprPrinter;
import matrix.MatrixVariables;
import calc.vector.VectorFactory;
import app.expr.Expression;
import app.expr.Matrix2;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class MatrixSolver implements SolverInterface {

    private String toMatrixString(Expression[][] matrix, EvaluateConfig config) {
        return MatrixVariables.wrapCells(matrix).format(config);
    }

    private String toVectorString(Expression[][] vector, EvaluateConfig config) {
        return VectorFactory.fromCells(vector).format(config);
    }

    private String toAugmentedString(Matrix2 matrix, EvaluateConfig config) {
        return MatrixVariables.wrapMatrix(matrix).format(config);
    }

    /**
     * Assumes every row has the length of row 0. For a 4x5 matrix, coeffs is 4x4 and constants is
     * a 1x4 row taken from the last column. For example, rank(A)=2 with rank(A|b)=3 gives no
     * solution; equal ranks below the column count, say 3 of 4, give infinitely many; equal full
     * rank goes on to LinearSolve.
     */
    public FourVariableRoot solveMatrix(Matrix2 matrix, EvaluateConfig config) {
        // Coefficient part: every column except the last
        Expression[][] coeffs = new Expression[matrix.getRows()][matrix.getRow(0).length - 1];
        for (int i = 0; i < matrix.getRows(); i++) {
            System.arraycopy(matrix.getRow(i), 0, coeffs[i], 0, matrix.getRow(i).length - 1);
        }

        Expression[][] constants = new Expression[1][matrix.getRows()];
        for (int i = 0; i < matrix.getRows(); i++) {
            constants[0][i] = matrix.getCell(i, matrix.getRow(0).length - 1);
        }

        String matrixAStr = toMatrixString(coeffs, config);
        String matrixA1Str = toAugmentedString(matrix, config);
        String matrixBStr = toVectorString(constants, config);

        System.out.println("matrixAStr = " + matrixAStr);
        System.out.println("" + matrixA1Str);
        System.out.println("matrixBStr = " + matrixBStr);

        String rankAStr = "MatrixRank(" + matrixAStr + ")";
        String rankA1Str = "MatrixRank(" + matrixA1Str + ")";

        MathEngine engine = MathEngine.getInstance();
        IExpr rankA = engine.evaluate(rankAStr);
        IExpr rankA1 = engine.evaluate(rankA1Str);

        System.out.println("rankA = " + MathEngine.text(rankA));
        System.out.println("rankA1 = " + MathEngine.text(rankA1));

        // Equal ranks of coefficient and augmented matrix: the system is consistent
        if (rankA.equalTo(rankA1).equals(F.True)) {
            // A rank below the number of unknowns leaves free variables, so there are infinitely
            // many solutions.
            if (engine.evaluateExpr(rankA.less(F.num(coeffs[0].length))).isTrue()) {
                return new FourVariableRoot(false, true);
            }

            IAST solves = (IAST) engine.evaluateExpr(F.LinearSolve(engine.evaluate(matrixAStr), engine.evaluate(matrixBStr)));
            // An unevaluated LinearSolve is reported the same way as infinitely many solutions.
            if (solves.head().equals(F.LinearSolve)) {
                return new FourVariableRoot(false, true);
            }

            // approximate is true in symbolic mode. The decimals are computed with the object
            // returned by config.copy(), set to radians and the decimal type.
            boolean approximate = config.getCalculateType() == ExprForm.SYMBOLIC;
            EvaluateConfig cfg = config.copy().setAngleUnit(AngleMode.RADIAN);
            cfg.setCalculateType(ExprForm.DECIMAL);

            // Reads entries 1 to 4 of the solution list, since index 0 is the head; a system with
            // fewer than four unknowns cannot supply them, and any unknowns beyond the fourth are
            // dropped.
            IExpr x1 = solves.get(1);
            IExpr x1Num = engine.evaluateWithConfig(F.N(x1), cfg);
            IExpr x2 = solves.get(2);
            IExpr x2Num = engine.evaluateWithConfig(F.N(x2), cfg);
            IExpr x3 = solves.get(3);
            IExpr x3Num = engine.evaluateWithConfig(F.N(x3), cfg);
            IExpr x4 = solves.get(4);
            IExpr x4Num = engine.evaluateWithConfig(F.N(x4), cfg);

            return new FourVariableRoot(
                    new PreCalculatedResult(ExprPrinter.toExpression(x1), ExprPrinter.toExpression(x1Num), approximate),
                    new PreCalculatedResult(ExprPrinter.toExpression(x2), ExprPrinter.toExpression(x2Num), approximate),
                    new PreCalculatedResult(ExprPrinter.toExpression(x3), ExprPrinter.toExpression(x3Num), approximate),
                    new PreCalculatedResult(ExprPrinter.toExpression(x4), ExprPrinter.toExpression(x4Num), approximate)
            );
        } else {
            // Different ranks mean the constants lie outside the column space, so the system is
            // inconsistent.
            return new FourVariableRoot(true, false);
        }
    }

    public AssertionError createAssertionError() {
        return null;
    }

    protected NullPointerException createNullPointerError() {
        return null;
    }

    /**
     * Returns the FourVariableRoot typed as Object to match the interface.
     */
    @Override
    public Object solve(Matrix2 matrix, EvaluateConfig config) {
        return solveMatrix(matrix, config);
    }
}
