package calc.operator;

import app.expr.DataMap;
import editor.token.Token;
import math.token.TokenType;

/**
 * Postfix operator that acts on the operand before it (unit conversion, statistics estimate,
 * engineering suffix). The parser counts it as an operand. The expression is its engine text.
 */
public class OperatorNode extends Token {
    private static final String EXPRESSION_KEY = "expression";

    private final String expression;

    /**
     * Postfix operator whose engine text is its symbol.
     */
    public OperatorNode(String symbolDisplay, TokenType type, int precedence) {
        this(symbolDisplay, symbolDisplay, type, precedence);
    }

    /**
     * Postfix operator with a display symbol and an engine expression.
     */
    public OperatorNode(String symbolDisplay, String expression, TokenType type, int precedence) {
        super(symbolDisplay, type);
        this.expression = expression;
        this.precedence = precedence;
    }

    /**
     * Rebuilds an operator saved by writeTo.
     */
    public OperatorNode(DataMap map) {
        super(map);
        expression = map.getString(EXPRESSION_KEY);
    }

    /**
     * Returns the engine text of the operator.
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Returns the name shown in lists, its display symbol.
     */
    public String getName() {
        return getSymbol();
    }

    /**
     * Operators answer true to isVector, the operator flag in this tree's flag names, so the
     * parser stacks them.
     */
    @Override
    public boolean isVector() {
        return true;
    }

    /**
     * Writes the token data, the engine text and the postfix-operator tag.
     */
    @Override
    public void writeTo(DataMap map) {
        super.writeTo(map);
        map.put(EXPRESSION_KEY, expression);
        map.put(TOKEN_CLASS, POSTFIX_OPERATOR);
    }
}
