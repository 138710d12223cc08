/*
 * Contract for one calculation step: a title built with an Android Context, and an execute call
 * that reports output through a ResultSink.
 */
package app.calc.solver;

import android.content.Context;

import app.expr.Expression;
import engine.config.EvaluateConfig;

import org.matheclipse.core.interfaces.IExpr;

public interface CalcTask {
    String title(Context context);
    void execute(Expression input, String expression, EvaluateConfig config,
                 IExpr rexpr, ResultSink resultCollector, Context context);
}
