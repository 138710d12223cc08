/*
 * Supplies the calculation tasks for a polynomial, in this order: result calculation, alternate
 * forms, the equation solver reused from the equation task list, discriminant, partial
 * derivatives, indefinite integral and an extrema task that adds nothing. Variables come from
 * asking the engine for the free symbols of the evaluated input. findVariable picks one main
 * variable for the integral and the discriminant, while collectVariables returns all of them for
 * the derivatives. The derivative and integral tasks wrap the input in operator tokens and pair a
 * simplified display form with a step-by-step evaluation. The discriminant goes through a shared
 * evaluate helper. Exceptions are printed and add no result.
 */
package app.polynomial.task;

import android.content.Context;

import app.calc.core.BaseResult;
import app.calc.core.OutputResult;
import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.ResultSink;
import app.calc.solver.TaskProvider;
import app.equation.task.EquationTaskList;
import app.expr.Expression;
import calc.operator.OperatorTokens;
import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;
import editor.token.Token;
import engine.config.EvaluateConfig;
import math.editor.token.TokenFactory;
import math.eval.MathEngine;
import math.eval.simplify.Simplifier;
import math.token.cdf.CdfFactory;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;

public class PolynomialTaskList implements TaskProvider {

    /**
     * Tag for the variable list that collectVariables logs.
     */
    private static final String TAG = "PolynomialCalculator";

    public PolynomialTaskList() {
    }

    /**
     * Prefers x, y, z and t when present, otherwise the first collected variable.
     */
    private static SymbolicExpression findVariable(Expression expression, IExpr evaluated) {
        IBuiltInSymbol freeVars = F.Variables;
        // Evaluates Variables(evaluated), the list of free symbols in the expression; the cast
        // relies on that result being a list.
        IAST vars = (IAST) MathEngine.getInstance().evaluate(F.ast(new IExpr[]{evaluated}, freeVars));
        // Names are checked in a fixed priority of x, y, z, t, not by position. For x*y the main
        // variable is x; for y+t it is y.
        if (vars.contains(F.symbol("x"))) {
            return VariableRegistry.variableX();
        }
        if (vars.contains(F.symbol("y"))) {
            return VariableRegistry.variableY();
        }
        if (vars.contains(F.symbol("z"))) {
            return VariableRegistry.variableZ();
        }
        if (vars.contains(F.symbol("t"))) {
            return VariableRegistry.variableNamed("t");
        }

        // Reached only when none of the four preferred names appear. It takes the first entry
        // collectVariables returns, or null when there is none, and callers then return without a
        // result.
        List<SymbolicExpression> symbols = collectVariables(expression, evaluated);
        if (symbols.isEmpty()) {
            return null;
        }
        return symbols.get(0);
    }

    /**
     * Free symbols of the evaluated expression, falling back to the solvable tokens of the input.
     */
    private static List<SymbolicExpression> collectVariables(Expression expression, IExpr evaluated) {
        List<SymbolicExpression> symbols = new ArrayList<>();

        IBuiltInSymbol freeVars = F.Variables;
        IAST vars = (IAST) MathEngine.getInstance().evaluate(F.ast(new IExpr[]{evaluated}, freeVars));
        // Element indices run from 1 to argSize because index 0 holds the List head. For Variables
        // giving List(a, b), the loop adds a, then b.
        if (vars.argSize() >= 1) {
            for (int k = 1; k <= vars.argSize(); k++) {
                IExpr arg = vars.get(k);
                // Entries that are not plain symbols are skipped.
                if (arg.isSymbol()) {
                    symbols.add(VariableRegistry.variableNamed(arg.toString()));
                }
            }
        }
        // The input-token fallback is used only when the engine's list yields no symbol at all.
        if (symbols.isEmpty()) {
            symbols.addAll(CalcTasks.collectSolvable(expression));
        }
        if (Logger.enabled) Logger.log(TAG, "variableTokens = " + symbols);
        return symbols;
    }

    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        tasks.add(new CalcTasks.AlternateFormsTask());
        // The same SolveEquationTask used for equations. It appends "= 0" to input without an
        // equals sign, so the polynomial p is solved as p = 0.
        tasks.add(new EquationTaskList.SolveEquationTask());
        tasks.add(new DiscriminantTask());
        tasks.add(new DerivativeTask());
        tasks.add(new IntegralTask());
        tasks.add(new FindingExtremaTask());

        return tasks;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing list. execute
     * does nothing, so this task never adds a result.
     */
    private class FindingExtremaTask implements CalcTask {
        public FindingExtremaTask() {
        }

        @Override
        public String title(Context context) {
            return "FindingExtremaTask";
        }

        @Override
        public void execute(Expression expression, String variable, EvaluateConfig evaluateConfig,
                            IExpr evaluated, ResultSink sink, Context context) {
        }
    }

    /**
     * Integral of [polynomial]
     */
    public static class IntegralTask implements CalcTask {
        public IntegralTask() {
        }

        private void integrate(Expression expression, SymbolicExpression vToken,
                               EvaluateConfig evaluateConfig, ResultSink sink, Context context) {
            Expression e = new Expression(expression);
            // Produces the token sequence: integral token, opening parenthesis, the input, a term
            // separator, the variable and a closing parenthesis. Example: x^2 with x gives the
            // integral of x^2 with respect to x.
            e.add(0, CdfFactory.newIntegral());
            e.add(1, TokenFactory.parenOpen());
            e.add(editor.token.TokenFactory.newClassedTermSeparator());
            e.add(vToken);
            e.add(TokenFactory.parenClose());

            try {
                // The simplified form plus an equals sign becomes the left side shown, while r2
                // evaluates the unsimplified e, so both come from the same integral call.
                Expression expression1 = Simplifier.simplify(e);
                expression1.add(OperatorTokens.newEqual());
                BaseResult r1 = new BaseResult(expression1);
                OutputResult r2 = MathEngine.evaluateWithSteps(e, evaluateConfig);
                sink.addPairResult(context.getString(R.string.indefinite_integral_for, vToken.getHeldName()), r1, r2);
            } catch (Throwable t) {
                // Any Throwable is printed, and the integral adds no result.
                t.printStackTrace();
            }
        }

        @Override
        public String title(Context context) {
            return "IntegralTask";
        }

        @Override
        public void execute(Expression expression, String variable, EvaluateConfig evaluateConfig,
                            IExpr evaluated, ResultSink sink, Context context) {
            try {
                SymbolicExpression variable1 = findVariable(expression, evaluated);
                // Returns without a result when neither the engine nor the input tokens yield a
                // variable.
                if (variable1 == null) {
                    return;
                }
                integrate(expression, variable1, evaluateConfig, sink, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Partial derivatives of [polynomial] with respect to each of its variables
     */
    public static class DerivativeTask implements CalcTask {
        public DerivativeTask() {
        }

        @Override
        public String title(Context context) {
            return "DerivativeTask";
        }

        @Override
        public void execute(Expression expression, String variable, EvaluateConfig evaluateConfig,
                            IExpr evaluated, ResultSink sink, Context context) {
            try {
                // Unlike the integral, each variable gets its own derivative: x*y gives two
                // results, one with respect to x and one with respect to y.
                List<SymbolicExpression> variableTokens = collectVariables(expression, evaluated);
                for (SymbolicExpression expression1 : variableTokens) {
                    Expression e = new Expression();
                    // Layout is derivative token, opening parenthesis, input tokens, separator,
                    // variable, closing parenthesis.
                    e.add(CdfFactory.newDerivative());
                    e.add(TokenFactory.parenOpen());
                    e.addAll(expression);
                    e.add(editor.token.TokenFactory.newClassedTermSeparator());
                    // The variable token is fetched from the registry by its held name rather than
                    // reusing the collected object.
                    e.add(VariableRegistry.variableNamed(expression1.getHeldName()));
                    e.add(TokenFactory.parenClose());

                    Expression expression2 = Simplifier.simplify(e);
                    expression2.add(OperatorTokens.newEqual());
                    BaseResult r1 = new BaseResult(expression2);
                    OutputResult r2 = MathEngine.evaluateWithSteps(e, evaluateConfig);
                    sink.addPairResult(context.getString(R.string.partial_derivative_for, expression1.getHeldName()), r1, r2);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Discriminant of [polynomial] with respect to its main variable
     */
    private static class DiscriminantTask implements CalcTask {
        public DiscriminantTask() {
        }

        @Override
        public String title(Context context) {
            return "CalculatingDiscriminantTask";
        }

        @Override
        public void execute(Expression expression, String variable, EvaluateConfig evaluateConfig,
                            IExpr evaluated, ResultSink sink, Context context) {

            try {
                SymbolicExpression var = findVariable(expression, evaluated);
                if (var == null) {
                    return;
                }
                // Wraps the engine's Discriminant function name as a function token. It is passed
                // to CalcTasks.evaluate with var as the only extra token.
                app.math.token.function.CdfFunction function = CdfFactory.wrap(F.Discriminant.toString());
                OutputResult result = CalcTasks.evaluate(expression, variable,
                        evaluateConfig, function, new Token[] { var });

                // The heading is formatted with the main variable's name.
                sink.addResult(
                        context.getString(R.string.polynomial_discriminant_with_respect_to,
                                var.getHeldName()), result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
