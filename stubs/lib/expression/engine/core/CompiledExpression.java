package lib.expression.engine.core;

/**
 * Stand-in for the expression library's compiled expression: something that gives a number
 * from the current values of its variables.
 */
public interface CompiledExpression {

    /** Evaluates with the variables' current values; NaN where it is undefined. */
    double evaluate();
}
