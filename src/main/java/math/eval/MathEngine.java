package math.eval;

import app.calc.core.ArrayResult;
import app.calc.core.BaseResult;
import app.calc.core.FractionResult;
import app.calc.core.OutputResult;
import app.calc.core.PolarResult;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import app.formula2.FormulaValidator;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import engine.config.ComplexFormat;
import engine.error.EngineException;
import engine.error.EvaluationException;
import engine.error.WrappedException;
import engine.error.detail.OverflowException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.form.output.OutputFormFactory;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;

/**
 * The facade over the CAS. One evaluator holds the app's own rules, loaded from RuleStrings when
 * the engine is made. Token expressions are printed to CAS text with ExprPrinter, evaluated in
 * the symbolic or decimal form the config asks for, and turned back into tokens and a result.
 */
public class MathEngine {

    private static final Pattern FRACTION = Pattern.compile("(-?\\d+)/(\\d+)");

    private static MathEngine exactEngine;
    private static MathEngine numericEngine;

    private final ExprEvaluator evaluator;
    private final boolean exact;

    private MathEngine(boolean exact) {
        this.exact = exact;
        evaluator = new ExprEvaluator();
        for (String rule : RuleStrings.getRules()) {
            try {
                evaluator.eval(rule);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the engine that keeps results exact.
     */
    public static MathEngine getInstance() {
        return getInstance(true);
    }

    /**
     * Returns the exact engine, or the one that gives every result as a decimal.
     */
    public static synchronized MathEngine getInstance(boolean exact) {
        if (exact) {
            if (exactEngine == null) {
                exactEngine = new MathEngine(true);
            }
            return exactEngine;
        }
        if (numericEngine == null) {
            numericEngine = new MathEngine(false);
        }
        return numericEngine;
    }

    /**
     * Returns the CAS evaluator that holds the rules.
     */
    public ExprEvaluator getEvaluator() {
        return evaluator;
    }

    /**
     * The CAS text of an expression, on one line: machine reals with 15 significant digits, from
     * 10^7 up as 1.5*10^7.
     */
    public static String text(IExpr expression) {
        OutputFormFactory form = OutputFormFactory.get(true, false, 7, 16);
        form.setIgnoreNewLine(true);
        return form.toString(expression);
    }

    /**
     * Evaluates CAS text, e.g. a rule definition or "ToDms(12.5)".
     */
    public IExpr execute(String text) {
        try {
            return evaluator.eval(exact ? text : "N(" + text + ")");
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    /**
     * Evaluates CAS text.
     */
    public IExpr evaluate(String text) {
        return execute(text);
    }

    /**
     * Evaluates a CAS expression.
     */
    public IExpr evaluate(IExpr expression) {
        if (!exact) {
            return execute(text(expression));
        }
        try {
            return evaluator.eval(expression);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    /**
     * Evaluates a CAS expression.
     */
    public IExpr evaluateExpr(IExpr expression) {
        return evaluate(expression);
    }

    /**
     * Evaluates a CAS expression in the config's form, as a decimal for DECIMAL.
     */
    public IExpr evaluateWithConfig(IExpr expression, EvaluateConfig config) {
        return config.getCalculateType() == ExprForm.DECIMAL ? execute("N(" + text(expression) + ")") : evaluate(expression);
    }

    /**
     * Reads CAS text into a CAS expression without evaluating it.
     */
    public IExpr parse(String text) {
        try {
            return evaluator.parse(text);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    /**
     * Gives the CAS's errors as the engine's: math errors wrapped, syntax errors as overflow of
     * the reader, anything else as an evaluation failure.
     */
    private static RuntimeException translate(RuntimeException e) {
        if (e instanceof EngineException) {
            return e;
        } else if (e instanceof SyntaxError) {
            return new OverflowException((SyntaxError) e);
        } else if (e instanceof MathException) {
            return new WrappedException((MathException) e);
        }
        return new EvaluationException(e);
    }

    /**
     * Evaluates the tokens with the config: checks them, prints them for the CAS and gives the
     * result; with simplify the CAS also simplifies the value.
     */
    public static OutputResult calculate(Expression expression, EvaluateConfig config, boolean simplify) {
        FormulaValidator.validate(expression);
        return calculate(expression, ExprPrinter.print(expression, config), config, simplify);
    }

    /**
     * Evaluates CAS text already printed from the tokens; the tokens are the result's inputs.
     * SYMBOLIC keeps exact values (1/3+1/6 gives the fraction 1/2), DECIMAL gives decimals, and
     * the POLAR_COORDINATES output format gives radius and angle, and a list that is no matrix
     * gives its elements.
     */
    public static OutputResult calculate(Expression expression, String text, EvaluateConfig config, boolean simplify) {
        MathEngine engine = getInstance();
        String command = simplify ? "Simplify(" + text + ")" : text;
        if (config.getCalculateType() == ExprForm.DECIMAL) {
            command = "N(" + command + ")";
        }
        IExpr value = engine.execute(command);
        if (config.getOutputFormat() == ComplexFormat.POLAR_COORDINATES) {
            String angle = ExprPrinter.print(ExprPrinter.parse("Arg(" + text(value) + ")"), config);
            return new PolarResult(expression, ExprPrinter.toExpression(engine.execute("Abs(" + text(value) + ")")),
                    ExprPrinter.toExpression(engine.execute(angle)));
        }
        Matcher fraction = FRACTION.matcher(text(value));
        if (fraction.matches()) {
            return new FractionResult(new BigFraction(new BigInteger(fraction.group(1)), new BigInteger(fraction.group(2))));
        }
        if (value.isList() && value.isMatrix() == null) {
            ArrayList<IExpr> elements = new ArrayList<>();
            for (int i = 1; i <= value.argSize(); i++) {
                elements.add(value.getAt(i));
            }
            return new ArrayResult(elements, ExprPrinter.toExpression(value));
        }
        return new BaseResult(expression, ExprPrinter.toExpression(value));
    }

    /**
     * Evaluates CAS text; its tokens are the result's inputs.
     */
    public static OutputResult calculate(String text, EvaluateConfig config) {
        return calculate(ExprPrinter.parse(text), text, config, false);
    }

    /**
     * Evaluates the tokens with the config.
     */
    public static OutputResult toOutput(Expression expression, EvaluateConfig config) {
        return calculate(expression, config, false);
    }

    /**
     * Evaluates the tokens with the config.
     */
    public static OutputResult toOutputResult(Expression expression, EvaluateConfig config) {
        return toOutput(expression, config);
    }

    /**
     * Evaluates the tokens with the config.
     */
    public static OutputResult compute(Expression expression, EvaluateConfig config) {
        return toOutput(expression, config);
    }

    /**
     * Evaluates the tokens to a decimal, on a copy of the config.
     */
    public static OutputResult evaluateWith(Expression expression, EvaluateConfig config) {
        return toOutput(expression, config.copy().setCalculateType(ExprForm.DECIMAL));
    }

    /**
     * Evaluates and simplifies the tokens with the config.
     */
    public static OutputResult evaluateWithSteps(Expression expression, EvaluateConfig config) {
        return calculate(expression, config, true);
    }

    /**
     * Returns the result tokens of the expression evaluated with the config.
     */
    public static Expression evaluateExpression(Expression expression, EvaluateConfig config) {
        return toOutput(expression, config).getOutputs();
    }

    /**
     * Solves a system: evaluates the CAS Solve expression, whose tokens are the result's inputs.
     */
    public static OutputResult solveSystem(Expression expression, Expression solve, IAST system,
                                           EvaluateConfig config, boolean simplify) {
        return calculate(solve, text(system), config, simplify);
    }
}
