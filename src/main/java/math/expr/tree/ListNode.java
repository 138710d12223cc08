package math.expr.tree;

import editor.token.Token;
import engine.config.EvaluateConfig;

/**
 * List of its children, written between braces.
 */
public class ListNode extends Node2<Token> {

    /** Node for the list bracket or function that holds the items. */
    public ListNode(Token value) {
        super(value);
    }

    /** Prints the children as {a,b,...}. */
    @Override
    public String render(EvaluateConfig config) {
        return "{" + renderAll(config) + "}";
    }
}
