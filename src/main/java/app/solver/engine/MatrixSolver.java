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

import org.e.c.f.ac;
import org.e.c.l.c_2;
import org.e.c.l.z;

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
        z rankA = engine.evaluate(rankAStr);
        z rankA1 = engine.evaluate(rankA1Str);

        System.out.println("rankA = " + rankA);
        System.out.println("rankA1 = " + rankA1);

        // Equal ranks of coefficient and augmented matrix: the system is consistent
        if (rankA.A(rankA1).equals(ac.True)) {
            if (engine.evaluateExpr(rankA.H(ac.e(coeffs[0].length))).bL_()) {
                return new FourVariableRoot(false, true);
            }

            c_2 solves = (c_2) engine.evaluateExpr(ac.au(engine.evaluate(matrixAStr), engine.evaluate(matrixBStr)));
            if (solves.n().equals(ac.LinearSolve)) {
                return new FourVariableRoot(false, true);
            }

            boolean approximate = config.getCalculateType() == ExprForm.SYMBOLIC;
            EvaluateConfig cfg = config.copy().setAngleUnit(AngleMode.RADIAN);
            cfg.setCalculateType(ExprForm.DECIMAL);

            z x1 = solves.a(1);
            z x1Num = engine.evaluateWithConfig(ac.by(x1), cfg);
            z x2 = solves.a(2);
            z x2Num = engine.evaluateWithConfig(ac.by(x2), cfg);
            z x3 = solves.a(3);
            z x3Num = engine.evaluateWithConfig(ac.by(x3), cfg);
            z x4 = solves.a(4);
            z x4Num = engine.evaluateWithConfig(ac.by(x4), cfg);

            return new FourVariableRoot(
                    new PreCalculatedResult(ExprPrinter.toExpression(x1), ExprPrinter.toExpression(x1Num), approximate),
                    new PreCalculatedResult(ExprPrinter.toExpression(x2), ExprPrinter.toExpression(x2Num), approximate),
                    new PreCalculatedResult(ExprPrinter.toExpression(x3), ExprPrinter.toExpression(x3Num), approximate),
                    new PreCalculatedResult(ExprPrinter.toExpression(x4), ExprPrinter.toExpression(x4Num), approximate)
            );
        } else {
            return new FourVariableRoot(true, false);
        }
    }

    public AssertionError createAssertionError() {
        return null;
    }

    protected NullPointerException createNullPointerError() {
        return null;
    }

    @Override
    public Object solve(Matrix2 matrix, EvaluateConfig config) {
        return solveMatrix(matrix, config);
    }
}
