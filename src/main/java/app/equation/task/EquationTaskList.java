/*
 * Supplies the calculation tasks for an equation: getTasks returns a solve task followed by the
 * shared alternate-forms task. The solve task walks the input tokens, descending into matrix
 * cells, and gathers every registered variable into a sorted set. It then solves the equation once
 * per variable. Each solve works on a duplicate of the input, appends "= 0" when there is no
 * equals sign, and reports the completed equation paired with its solution. Empty solution sets
 * and most failures add nothing to the sink.
 */
package app.equation.task;

import android.content.Context;

import app.calc.core.BaseResult;
import app.calc.core.OutputResult;
import app.calc.core.SolutionSet;
import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.ResultSink;
import app.calc.solver.TaskProvider;
import app.expr.Expression;
import app.expr.Matrix2;
import app.formula2.ExpressionUtils;
import app.solver.engine.EquationSolver;
import calc.operator.OperatorTokens;
import calc.token.DigitTokens;
import com.solriria.calc.casio.tavern.R;
import editor.token.Token;
import engine.config.EvaluateConfig;
import matrix.AbstractMatrixValue;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.matheclipse.core.interfaces.IExpr;

public class EquationTaskList implements TaskProvider {








    public Cloneable payload;





    public EquationTaskList() {

    }



    @Override
    public List<CalcTask> getTasks() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new SolveEquationTask());
        tasks.add(new CalcTasks.AlternateFormsTask());

        return tasks;
    }

    public static class SolveEquationTask implements CalcTask {

        public StringBuffer buffer;

        public Exception exception;


        /**
         * Recurses into every matrix cell, so variables nested inside matrices are found too. The
         * TreeSet drops duplicates and, by the natural ordering of SymbolicExpression, fixes the
         * order in which variables are solved.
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
                    // Only tokens that the registry accepts as variables are kept.
                    if (VariableRegistry.isVariable(token1)) {
                        set.add(token1);
                    }
                }
            }
            return set;
        }

        protected FileOutputStream openStream() {
            return null;
        }

        private void solveFor(Expression expression,
                              SymbolicExpression var,
                              EvaluateConfig evaluateConfig,
                              ResultSink sink, Context context) {
            try {
                // Works on a duplicate because execute passes the same input for every variable;
                // appending to it directly would stack extra "= 0" tokens.
                Expression e = expression.duplicate();
                // Example: x^2-4 becomes x^2-4=0, while input that already contains an equals sign
                // is solved as written.
                if (!ExpressionUtils.hasEquals(e)) {
                    e.add(OperatorTokens.newEqual());
                    e.add(DigitTokens.zero());
                }

                OutputResult r2 = new EquationSolver().solveWithFallback(
                        e, var, evaluateConfig, false);
                // Only an empty SolutionSet is suppressed; non-empty sets and other result types
                // are reported.
                if (r2 instanceof SolutionSet) {
                    if (((SolutionSet) r2).isEmpty()) {
                        // No roots, do not print solution
                        return;
                    }
                }

                // The label is formatted with the variable's held name, and the left side shown is
                // the completed equation e rather than the raw input.
                sink.addPairResult(
                        context.getString(R.string.solve_equation_for, var.getHeldName()),
                        new BaseResult(e), r2);
            } catch (ClassCastException e) {
                throw e;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public String title(Context context) {
            return context.getString(R.string.solve_equation);
        }

        @Override
        public void execute(Expression expression, String variable, EvaluateConfig evaluateConfig,
                            IExpr evaluated, ResultSink sink, Context context) {

            // The variable and evaluated parameters are ignored here; every collected variable is
            // solved for, and an empty set adds no result.
            TreeSet<SymbolicExpression> set = collectSolvable(expression);
            for (SymbolicExpression variable1 : set) {
                solveFor(expression, variable1, evaluateConfig, sink, context);
            }
        }

        public Long getElapsed() {
            return null;
        }
    }
}
