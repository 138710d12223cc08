/*
 * Supplies the tasks for a system of equations: in order, the shared result calculation, a
 * system-solve task and the shared alternate-forms task. The solve task gathers the input's
 * registered variables, descending into matrix cells, and builds a symbolic list of them. It
 * flattens and evaluates the already-evaluated input into the list of equations. The engine's
 * solveSystem then turns Solve of those equations into a result. Any failure along the way is
 * printed, and no result is added.
 */
package app.equation.task;

import android.content.Context;

import app.calc.core.OutputResult;
import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.ResultSink;
import app.calc.solver.TaskProvider;
import app.expr.Expression;
import app.expr.Matrix2;
import app.formula2.ExprPrinter;
import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;
import editor.token.Token;
import engine.config.EvaluateConfig;
import math.eval.MathEngine;
import matrix.AbstractMatrixValue;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import java.io.BufferedWriter;
import java.io.FilterReader;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class SolveSystemTaskList implements TaskProvider {






    public InterruptedException interruption;


    public SolveSystemTaskList() {
    }

    protected UnsupportedOperationException createUnsupported() {
        return null;
    }

    private Number getNumber() {
        return null;
    }



    private BufferedWriter getWriter() {
        return null;
    }

    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        tasks.add(new SolveSystemTask());
        tasks.add(new CalcTasks.AlternateFormsTask());
        return tasks;
    }

    private static class SolveSystemTask implements CalcTask {
        /**
         * Log tag; each message is built only when Logger.enabled is set, so the string
         * concatenation is skipped when logging is off.
         */
        private static final String TAG = "SolveTask";

        public AssertionError assertion;



        private SecurityException lastSecurity;


        private FilterReader reader;
        public SolveSystemTask() {
        }

        /**
         * Same walk as the single-equation solver. Matrix cells are searched recursively, and the
         * TreeSet removes duplicates and sorts the variables, which fixes their order in the Solve
         * variable list.
         */
        private TreeSet<SymbolicExpression> collectSolvable(Expression expression) {
            TreeSet<SymbolicExpression> set = new TreeSet<>();
            for (Token token : expression) {
                if (token instanceof AbstractMatrixValue) {
                    Matrix2 matrixValue = ((AbstractMatrixValue) token).getMatrix();
                    for (int i = 0; i < matrixValue.getRows(); i++) {
                        for (int j = 0; j < matrixValue.getColumns(); j++) {
                            TreeSet<SymbolicExpression> a = collectSolvable(matrixValue.getCell(i, j));
                            set.addAll(a);
                        }
                    }
                } else if (token instanceof SymbolicExpression) {
                    SymbolicExpression token1 = (SymbolicExpression) token;
                    if (VariableRegistry.isVariable(token1)) {
                        set.add(token1);
                    }
                }
            }
            return set;
        }


        @Override
        public String title(Context context) {
            return context.getString(R.string.solve_equation);
        }

        @Override
        public void execute(Expression expression, String variable, EvaluateConfig evaluateConfig,
                            IExpr evaluated, ResultSink sink, Context context) {


            try {

                TreeSet<SymbolicExpression> set = collectSolvable(expression);

                // Starts as an empty List, and the loop reassigns vars to appendClone's return
                // value on each pass. Example: variables x and y give List(x, y).
                IAST vars = F.List();
                for (SymbolicExpression symbol : set) {
                    vars = vars.appendClone(F.symbol(symbol.getHeldName()));
                }

                if (Logger.enabled) Logger.log(TAG, "variables = " + MathEngine.text(vars));

                // Flatten merges nested lists, such as {{a}, {b}} into {a, b}, so equations
                // entered in a matrix reach Solve as one flat list.
                IExpr e = MathEngine.getInstance().evaluate(F.Flatten(evaluated));

                if (Logger.enabled) Logger.log(TAG, "equations = " + MathEngine.text(e));

                // Solve the system of polynomial equations
                IAST v = F.Solve(e, vars);
                // The Solve call is passed to solveSystem twice, once as built and once as
                // ExprPrinter.fromVector's form of it, together with the original token
                // expression.
                OutputResult r2 = MathEngine.solveSystem(expression, ExprPrinter.fromVector(v), v, evaluateConfig, false);

                // The heading is formatted with the number of variables; for x and y,
                // vars.argSize() is 2.
                sink.addResult(context.getString(R.string.solve_system_equations, vars.argSize()), r2);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        public Integer getSize() {
            return null;
        }



        public IntBuffer getBuffer() {
            return null;
        }



        private Long getCount() {
            return null;
        }



        public InterruptedException getInterruption() {
            return null;
        }
    }
}
