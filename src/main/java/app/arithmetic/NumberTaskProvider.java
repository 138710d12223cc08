package app.arithmetic;

import android.content.Context;

import app.calc.core.BaseResult;
import app.calc.solver.CalcTask;
import app.calc.solver.CalcTasks;
import app.calc.solver.ResultSink;
import app.calc.solver.TaskProvider;
import app.expr.Expression;

import calc.operator.MathConfig;
import calc.token.NumberToken;

import com.solriria.calc.casio.tavern.R;

import editor.token.StringToken;

import engine.config.EvaluateConfig;

import java.io.FilterOutputStream;
import java.io.NotSerializableException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.format2.DisplayFormatter;
import math.eval.MathEngine;
import math.token.cdf.CdfFactory;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class NumberTaskProvider implements TaskProvider {
    protected NotSerializableException notSerializable;
    private Float ratio;

    /**
     * PrimeFactorTask is shared with NumberFunctions, so numbers and plain values get the same
     * prime factor output.
     */
    @Override
    public List<CalcTask> getTasks() {
        List<CalcTask> tasks = new ArrayList<>();
        tasks.add(new CalcTasks.CalculateResultTask());
        tasks.add(new CalcTasks.AlternateNumberFormsTask());
        tasks.add(new CalcTasks.AlternateFormsTask());
        tasks.add(new PercentageTask());
        tasks.add(new NumberFunctions.PrimeFactorTask());
        tasks.add(new CalcTasks.ResourceTask(R.string.continued_fraction, CdfFactory.wrap(F.ContinuedFraction.toString())));
        return tasks;
    }

    /** Shows values between 0 and 1 as a percentage. */
    private class PercentageTask implements CalcTask {
        @Override
        public String title(Context context) {
            return context.getString(R.string.percentage);
        }

        @Override
        public void execute(Expression expressionCopy, String rawInput, EvaluateConfig config,
                            IExpr parsedExpression, ResultSink results, Context context) {
            // Any exception from evaluation or formatting is printed and dropped, so no percentage
            // result is added and nothing is thrown.
            try {
                double fraction = MathEngine.getInstance().getEvaluator().evalf(parsedExpression);
                // Written as a negated range test, so NaN also returns early, because both
                // comparisons are false for NaN. Both 0 and 1 are accepted.
                if (!(fraction <= 1 && fraction >= 0)) {
                    return;
                }
                // For example, 0.125 gives 12.5 and 1 gives 100.
                double percent = fraction * 100d;
                String format2 = DisplayFormatter.formatFixed(percent, 2);
                // The first expression keeps the unrounded percent as a number. The second holds
                // the formatFixed text with precision 2, followed by the percent operator.
                BaseResult result = new BaseResult(Expression.fromObject(new NumberToken(percent)),
                        new Expression(new StringToken(format2), MathConfig.percent()));
                results.addResult(title(context), result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private Character getCharacter() {
            return null;
        }

        private BigInteger getBigInteger() {
            return null;
        }

        protected NoSuchFieldError getNoSuchField() {
            return null;
        }
    }

    private FilterOutputStream getFilterOutput() {
        return null;
    }
}
