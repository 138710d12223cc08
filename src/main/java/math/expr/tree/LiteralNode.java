package math.expr.tree;

import calc.token.NumberToken;

/**
 * Leaf holding a number; it prints as the number's decimal text.
 */
public class LiteralNode extends Node2<NumberToken> {

    /** Leaf for the number. */
    public LiteralNode(NumberToken value) {
        super(value);
    }
}
