package app.graph.function;

import lib.expression.engine.core.ExpressionContext;

/**
 * The evaluator that each graph function parses its text in.
 */
public class ExpressionContextImpl extends ExpressionContext {
}
