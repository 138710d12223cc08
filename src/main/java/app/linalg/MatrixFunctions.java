package app.linalg;

import android.content.Context;

import app.calc.core.OutputResult;
import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.ResultSink;
import app.calc.solver.TaskProvider;
import app.expr.Expression;

import com.solriria.calc.casio.tavern.R;

import editor.token.Token;

import engine.config.EvaluateConfig;

import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

import math.editor.token.TokenFactory;
import math.eval.MathEngine;
import math.token.cdf.CdfFactory;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import symbolic.constants.VariableRegistry;

/**
 * Tasks offered for matrix input.
 */
public class MatrixFunctions implements TaskProvider {
    protected Float ratio;
    public Process process;

    private ThreadLocal threadState;

    /**
     * A new list is built on each call, and tasks come back in the order they are added.
     */
    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        tasks.add(new TotalTask());
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_dimension_row_col, CdfFactory.wrap(F.Dimensions.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_trace, CdfFactory.wrap(F.Tr.toString())));
        tasks.add(new GuardedMatrixTask(R.string.matrix_determinant, CdfFactory.wrap(F.Det.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_rank, CdfFactory.wrap(F.MatrixRank.toString())));
        // Nullity is wrapped from a plain name string rather than through an F constant, as is
        // Diagonalization below.
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_nullity, CdfFactory.wrap("Nullity")));
        tasks.add(new GuardedMatrixTask(R.string.matrix_inverse, CdfFactory.wrap(F.Inverse.toString())));
        // The x variable token is handed to the base task as its suffix for this function.
        tasks.add(new GuardedMatrixTask(R.string.characteristic_polynomial,
                CdfFactory.wrap(F.CharacteristicPolynomial.toString()), new Token[]{
                VariableRegistry.variableX()
        }));
        tasks.add(new GuardedMatrixTask(R.string.matrix_eigenvalues, CdfFactory.wrap(F.Eigenvalues.toString())));
        tasks.add(new GuardedMatrixTask(R.string.matrix_eigenvectors, CdfFactory.wrap(F.Eigenvectors.toString())));
        tasks.add(new GuardedMatrixTask(R.string.matrix_diagonalization,
                CdfFactory.wrap("Diagonalization")));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_row_reduce, CdfFactory.wrap(F.RowReduce.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_pseudoinverse, CdfFactory.wrap(F.PseudoInverse.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_transpose, CdfFactory.wrap(F.Transpose.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_conjugate_transpose,
                CdfFactory.wrap(F.ConjugateTranspose.toString())));
        tasks.add(new GuardedMatrixTask(R.string.matrix_l_u_decomposition,
                CdfFactory.wrap(F.LUDecomposition.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_q_r_decomposition,
                CdfFactory.wrap(F.QRDecomposition.toString())));
        tasks.add(new CalcTasks.ResourceTask(R.string.matrix_singular_value_decomposition,
                CdfFactory.wrap(F.SingularValueDecomposition.toString())));
        return tasks;
    }

    /**
     * Runs its function only for square matrices; errors are logged and swallowed.
     */
    private static class GuardedMatrixTask extends CalcTasks.ResourceTask {
        GuardedMatrixTask(int titleResId, app.math.token.function.CdfFunction fn) {
            super(titleResId, fn);
        }

        GuardedMatrixTask(int titleResId, app.math.token.function.CdfFunction fn, Token[] suffix) {
            super(titleResId, fn, suffix);
        }

        /**
         * Non-square input returns before the base task runs, so no result is added. Any exception
         * from the check or from the base task is printed and dropped, so this task never throws
         * to its caller.
         */
        @Override
        public void execute(Expression expression, String rawInput, EvaluateConfig config,
                            IExpr parsedExpr, ResultSink collector, Context context) {
            try {
                if (!isSquareMatrix(parsedExpr)) return;
                super.execute(expression, rawInput, config, parsedExpr, collector, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected StrictMath getStrictMath() {
            return null;
        }
    }

    /**
     * Runs the SquareMatrixQ test through the shared engine instance and turns the evaluated value
     * into a boolean with isTrue.
     */
    private static boolean isSquareMatrix(IExpr value) {
        return MathEngine.getInstance().evaluate(F.ast(new IExpr[]{value}, F.SquareMatrixQ)).isTrue();
    }

    /** Sums all entries of the flattened input. */
    public static class TotalTask implements CalcTask {
        @Override
        public String title(Context context) {
            return context.getString(R.string.total);
        }

        /**
         * Works on the expression returned by duplicate(), never on the one passed in. For input
         * tokens [m], inserting at 0 to 3 shifts m right by four, and the two closing parens are
         * appended at the end: Total ( Flatten ( m ) ).
         */
        @Override
        public void execute(Expression expression, String rawInput, EvaluateConfig config,
                            IExpr parsedExpr, ResultSink collector, Context context) {
            // A result is added only when this engine test is true; otherwise the task adds
            // nothing.
            if (MathEngine.getInstance().evaluate(F.NumericQ(F.Total(F.Flatten(parsedExpr)))).isTrue()) {
                Expression expr = expression.duplicate();
                expr.add(0, CdfFactory.wrap(F.Total.toString()));
                expr.add(1, TokenFactory.parenOpen());
                expr.add(2, CdfFactory.wrap(F.Flatten.toString()));
                expr.add(3, TokenFactory.parenOpen());
                // Two closers balance the two opening parens inserted above; removing one leaves
                // the expression unbalanced.
                expr.add(TokenFactory.parenClose());
                expr.add(TokenFactory.parenClose());
                OutputResult outputResult = MathEngine.toOutput(expr, config);
                collector.addResult(title(context), outputResult);
            }
        }

        private InterruptedIOException getInterruptedError() {
            return null;
        }

        private CharArrayReader getCharArrayReader() {
            return null;
        }

        private FileDescriptor getFileDescriptor() {
            return null;
        }
    }
}
