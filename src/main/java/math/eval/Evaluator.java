package math.eval;

import app.calc.core.OutputResult;
import app.expr.Expression;
import engine.config.EvaluateConfig;

/**
 * Base interface for evaluator implementations,
 * each of which calculates expression interpreted
 * inside different scope of calculated result.
 * */
public interface Evaluator {

    /**
     * Evaluates internal <tt>Expression</tt> with given config
     * depending on implementing class realization.
     *
     * @param expression {@link Expression} instance holding the tokens to evaluate
     * @param config Config container for data required for evaluation.
     * @return result of interpreted expression.
     */
    OutputResult evaluate(Expression expression, EvaluateConfig config);
}
