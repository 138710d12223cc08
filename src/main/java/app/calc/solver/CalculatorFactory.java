/*
 * Chooses which group of calculation tasks suits an input expression. createCalculator prints the
 * token expression to text, parses it with the shared MathEngine, then runs a fixed chain of tests
 * on the parsed form, most of them evaluating a Symja predicate. The first test that passes picks
 * the TaskProvider, and DefaultCalculator is used when none does. The result is a
 * CalculatorSession holding the provider with the original tokens, the printed text, the config
 * and the parsed expression.
 */
package app.calc.solver;

import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;

import app.arithmetic.CoordinateFunctions;
import app.arithmetic.MiscProvider;
import app.arithmetic.NumberFunctions;
import app.arithmetic.NumberTaskProvider;
import app.equation.task.EquationTaskList;
import app.equation.task.SolveSystemTaskList;
import app.linalg.MatrixFunctions;
import app.linalg.VectorFunctions;
import app.polynomial.task.PolynomialTaskList;
import app.expr.Expression;
import math.eval.MathEngine;
import engine.config.EvaluateConfig;
import app.formula2.ExprPrinter;
import app.util2.ArrayHelper;
import com.soltavik.common.debug.Logger;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class CalculatorFactory {
    private static final String LOG_TAG = "PhotoMathCalculatorFact";
    public BigInteger value;
    private NoSuchFieldException error;

    /**
     * Tried first in createCalculator, so it takes precedence over isRelational, whose list also
     * contains F.Equal.
     */
    private boolean isEqual(IExpr rexpr) {
        return rexpr.head().equals(F.Equal);
    }

    private MappedByteBuffer loadTable() {
        return null;
    }

    /**
     * Returns true only if every element from index 1 to argSize() of the re-evaluated expression
     * has its head() in the five listed values. When argSize() is 0 it returns true. Reassigning the
     * parameter leaves the caller's value unchanged.
     */
    private boolean isRelational(IExpr rexpr) {
        IExpr[] head = {F.Equal, F.LessEqual, F.GreaterEqual, F.Greater, F.Less};
        // Flattening first lets the relations inside a nested list be tested at a single level.
        rexpr = MathEngine.getInstance().evaluate(F.Flatten(rexpr));
        for (int i = 1; i <= rexpr.argSize(); ++i) {
            if (!ArrayHelper.contains(head, rexpr.getAt(i).head()))
                return false;
        }
        return true;
    }

    /**
     * Asks the engine for the Variables list and, if it has at least one entry, whether the
     * expression is a polynomial in the first one: x^2+3x gives {x} and PolynomialQ True, while
     * 2+3 has no variables and gives false. The cast assumes Variables evaluates to a list.
     */
    private boolean hasVariable(IExpr rexpr) {
        MathEngine engine = MathEngine.getInstance();
        IAST list = (IAST) engine.evaluate(F.ast(new IExpr[]{rexpr}, F.Variables));
        if (list.argSize() >= 1) {
            rexpr = F.PolynomialQ(rexpr, list.arg1());
            return engine.evaluate(rexpr).isTrue();
        }
        return false;
    }

    private boolean isMatrix(IExpr rexpr) {
        MathEngine e = MathEngine.getInstance();
        return e.evaluate(F.ast(new IExpr[]{rexpr}, F.MatrixQ)).isTrue();
    }

    private boolean isVector(IExpr rexpr) {
        MathEngine e = MathEngine.getInstance();
        return e.evaluate(F.ast(new IExpr[]{rexpr}, F.VectorQ)).isTrue();
    }

    private boolean isRationalForm(IExpr rexpr) {
        MathEngine e = MathEngine.getInstance();
        return e.evaluate(F.IntegerQ(rexpr)).isTrue();
    }

    private boolean isComplex(IExpr rexpr) {
        // Decided on the parsed object itself, without evaluating anything in the engine.
        return rexpr.isComplex() || rexpr.isComplexNumeric();
    }

    private boolean isTrigForm(IExpr rexpr) {
        MathEngine e = MathEngine.getInstance();
        return e.evaluate(F.NumericQ(rexpr)).isTrue();
    }

    private boolean isDifferential(IExpr rexpr) {
        MathEngine e = MathEngine.getInstance();
        return e.evaluate(F.BooleanQ(rexpr)).isTrue();
    }

    public CalculatorSession createCalculator(Expression expr, EvaluateConfig config) {
        String mathExpr = ExprPrinter.print(expr, config);
        MathEngine engine = MathEngine.getInstance();
        IExpr rexpr = engine.parse(mathExpr);
        TaskProvider calculator;
        // The first passing test wins, so the order fixes ties: isEqual runs before isRelational,
        // and the BooleanQ test before the polynomial, matrix and vector tests; reordering
        // branches changes which provider such inputs get.
        if (isEqual(rexpr)) {
            calculator = new EquationTaskList();
        } else if (isRelational(rexpr)) {
            calculator = new SolveSystemTaskList();
        } else if (isDifferential(rexpr)) {
            calculator = new MiscProvider();
        } else if (hasVariable(rexpr)) {
            calculator = new PolynomialTaskList();
        } else if (isMatrix(rexpr)) {
            calculator = new MatrixFunctions();
        } else if (isVector(rexpr)) {
            calculator = new VectorFunctions();
        } else if (isRationalForm(rexpr)) {
            calculator = new NumberFunctions();
        } else if (isComplex(rexpr)) {
            calculator = new CoordinateFunctions();
        } else if (isTrigForm(rexpr)) {
            calculator = new NumberTaskProvider();
        } else {
            calculator = new DefaultCalculator();
        }
        if (Logger.debug) {
            Logger.log(LOG_TAG, "calculator.getClass() = " + calculator.getClass());
        }
        // Tasks receive the exact printed text and parsed form that chose the provider.
        return new CalculatorSession(calculator, expr, mathExpr, config, rexpr);
    }

    public Exception lastError() {
        return null;
    }

    /**
     * Bundles the chosen provider with the input's token, text and parsed forms and its config,
     * all final and exposed through getters.
     */
    public static class CalculatorSession {
        private final TaskProvider calculator;
        private final Expression input;
        private final String expression;
        private final EvaluateConfig settings;
        private final IExpr parsed;
        public FilterWriter writer;

        public CalculatorSession(TaskProvider calculator, Expression input,
                                 String expression, EvaluateConfig settings, IExpr parsed) {
            this.calculator = calculator;
            this.input = input;
            this.expression = expression;
            this.settings = settings;
            this.parsed = parsed;
        }

        public TaskProvider getCalculator() {
            return calculator;
        }

        public Expression getInput() {
            return input;
        }

        public String getExpression() {
            return expression;
        }

        public EvaluateConfig getSettings() {
            return settings;
        }

        public IExpr getParsed() {
            return parsed;
        }

        public InvalidClassException failure() {
            return null;
        }

        protected Runnable getCallback() {
            return null;
        }

        protected BigInteger getValue() {
            return null;
        }
    }
}
