package app.arithmetic;

import android.content.Context;

import app.calc.core.BaseResult;
import app.calc.core.OutputResult;
import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.ResultSink;
import app.calc.solver.TaskProvider;
import app.expr.Expression;

import calc.token.NumberToken;

import com.solriria.calc.casio.tavern.R;

import editor.token.StringToken;
import editor.token.Token;

import engine.config.EvaluateConfig;

import java.io.DataInputStream;
import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

import math.eval.MathEngine;
import math.eval.RomanNumeral;
import math.token.cdf.CdfFactory;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class NumberFunctions implements TaskProvider {
    protected AssertionError assertionError;
    public Double scale;
    protected InterruptedException interrupted;
    private java.nio.CharBuffer charBuffer;

    /**
     * Tasks come back in insertion order. Binary and hexadecimal share IntegerDigits and differ
     * only in the base token passed as the suffix.
     */
    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        tasks.add(new PrimeFactorTask());
        tasks.add(new RomanNumeralsTask());
        tasks.add(new DivisorsTask());
        tasks.add(new CalcTasks.ResourceTask(R.string.number_length,
                CdfFactory.wrap(F.IntegerLength.toString())));
        // The base is passed as a number token suffix: 2 here and 16 in the next task.
        tasks.add(new CalcTasks.ResourceTask(R.string.binary,
                CdfFactory.wrap(F.IntegerDigits.toString()),
                new NumberToken[]{new NumberToken(2)}));
        tasks.add(new CalcTasks.ResourceTask(R.string.hexadecimal,
                CdfFactory.wrap(F.IntegerDigits.toString()),
                new NumberToken[]{new NumberToken(16)}));
        return tasks;
    }

    protected BigDecimal getBigDecimal() {
        return null;
    }

    protected Comparable getComparable() {
        return null;
    }

    /** Shows the evaluated input; a prime number is reported as prime. */
    static class PrimeFactorTask implements CalcTask {
        public InvalidClassException getInvalidClass() {
            return null;
        }

        @Override
        public String title(Context context) {
            return context.getString(R.string.prime_factor);
        }

        /**
         * The prime text is added only when evaluation gives exactly one number token that is a
         * prime integer. Any other result is shown as evaluated with no extra text.
         */
        @Override
        public void execute(Expression expressionCopy, String rawInput, EvaluateConfig config,
                            IExpr parsedExpression, ResultSink results, Context context) {
            Expression evaluated = MathEngine.evaluateExpression(expressionCopy, config);
            if (evaluated.size() == 1 && evaluated.get(0) instanceof NumberToken
                    && isPrime(((NumberToken) evaluated.get(0)).toDecimal())) {
                NumberToken numberToken = (NumberToken) evaluated.get(0);
                // The text is the token's symbol joined to a fixed English phrase, not a string
                // resource.
                BaseResult result = new BaseResult(evaluated, new Expression(
                        new Token[]{
                                new StringToken(numberToken.getSymbol() + " is a prime number")
                        }));
                results.addResult(title(context), result);
            } else {
                BaseResult result = new BaseResult(evaluated);
                results.addResult(title(context), result);
            }
        }
    }

    /** Tells whether a number is a prime integer. */
    private static boolean isPrime(BigDecimal value) {
        try {
            return value.toBigIntegerExact().isProbablePrime(64);
        } catch (ArithmeticException e) {
            return false;
        }
    }

    /** Shows integers from 1 to 3999 as Roman numerals. */
    private static class RomanNumeralsTask implements CalcTask {
        protected System system;

        @Override
        public String title(Context context) {
            return context.getString(R.string.roman_numerals);
        }

        @Override
        public void execute(Expression expressionCopy, String rawInput, EvaluateConfig config,
                            IExpr parsedExpression, ResultSink results, Context context) {
            // The range check below rejects -1, zero, negatives and anything from 4000 up, so
            // those add no result.
            int value = parsedExpression.toIntDefault(-1);
            if (value <= 0 || value >= 4000) {
                return;
            }
            // Built only for values already known to be in 1 to 3999.
            RomanNumeral numeral = new RomanNumeral(value);
            String roman = numeral.toString();
            results.addResult(title(context), new BaseResult(Expression.fromObject(new NumberToken(value)),
                    Expression.fromObject(new StringToken(roman))));
        }

        private DataInputStream getDataInput() {
            return null;
        }

        public StackOverflowError getStackOverflow() {
            return null;
        }

        public DoubleBuffer getDoubleBuffer() {
            return null;
        }

        public UnsupportedEncodingException getEncodingError() {
            return null;
        }
    }

    /** Lists the divisors of integers from 0 to 9999. */
    private static class DivisorsTask implements CalcTask {
        public AssertionError divisorsError;

        @Override
        public String title(Context context) {
            return context.getString(R.string.divisors);
        }

        @Override
        public void execute(Expression expressionCopy, String rawInput, EvaluateConfig config,
                            IExpr parsedExpression, ResultSink results, Context context) {
            // Zero passes this check, unlike the Roman numeral range, while -1 and values from
            // 10000 up add no result.
            int value = parsedExpression.toIntDefault(-1);
            if (value < 0 || value > 9999) {
                return;
            }
            // Divisors is applied through CalcTasks.evaluate with the raw input and config as
            // given.
            OutputResult evaluate = CalcTasks.evaluate(expressionCopy, rawInput, config,
                    CdfFactory.wrap(F.Divisors.toString()));
            results.addResult(title(context), evaluate);

        }

        public Process getProcess() {
            return null;
        }
    }

}
