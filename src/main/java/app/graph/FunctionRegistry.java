package app.graph;

import lib.expression.engine.core.ExpressionContext;

import net.objecthunter.exp4j.function.Function;

/**
 * Installs the calculator's functions that the expression library lacks into an evaluator.
 */
public final class FunctionRegistry {

    private FunctionRegistry() {
    }

    /** Adds ln, the natural logarithm, to the evaluator. */
    public static void register(ExpressionContext context) {
        context.addFunction(new Function("ln", 1) {
            @Override
            public double apply(double... args) {
                return Math.log(args[0]);
            }
        });
    }
}
