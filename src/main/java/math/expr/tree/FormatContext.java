package math.expr.tree;

import editor.token.Token;
import engine.config.EvaluateConfig;
import expr.token.OperatorToken;

/**
 * Function call: a function or named operator token with its arguments as children.
 */
public class FormatContext extends Node2<Token> {

    /** Node for the function; its arguments are added as children. */
    public FormatContext(Token function) {
        super(function);
    }

    /** Returns the first argument. */
    public Node2<? extends Token> getChild() {
        return getFirstChild();
    }

    /**
     * Prints a named operator in its own form, and a function as Name(a,b,...).
     */
    @Override
    public String render(EvaluateConfig config) {
        if (value instanceof OperatorToken) {
            return ((OperatorToken) value).formatWithPower(config, this);
        }
        return value.describe() + "(" + renderAll(config) + ")";
    }
}
