package math.expr.tree;

import editor.token.Token;
import engine.config.EvaluateConfig;

/**
 * Bracket group around its children.
 */
public class WrapperNode extends Node2<Token> {

    /** Node for the bracket that opens the group. */
    public WrapperNode(Token value) {
        super(value);
    }

    /** Prints the children between parentheses. */
    @Override
    public String render(EvaluateConfig config) {
        return "(" + renderAll(config) + ")";
    }
}
