package calc.operator;

import app.expr.DataMap;
import editor.token.Token;
import math.token.TokenType;

/**
 * Base of the operator tokens. The symbol is what the display shows; the operator string is what
 * the engine reads and what saved data is matched on.
 */
public class Operator extends Token {
    private static final String OPERATOR_STRING_KEY = "operatorString";

    private final String operatorString;

    /**
     * Operator shown and read under the same symbol.
     */
    public Operator(String symbol, TokenType type, int precedence) {
        this(symbol, symbol, type, precedence);
    }

    /**
     * Operator with a display symbol and a separate engine symbol; a null engine symbol falls back
     * to the display symbol.
     */
    public Operator(String symbolDisplay, String symbolInternal, TokenType type, int precedence) {
        super(symbolDisplay, type);
        this.operatorString = symbolInternal;
        this.precedence = precedence;
    }

    /**
     * Rebuilds an operator saved by writeTo.
     */
    public Operator(DataMap map) {
        super(map);
        operatorString = map.getString(OPERATOR_STRING_KEY);
    }

    /**
     * Returns the engine symbol, or the display symbol when there is none.
     */
    public String getOperatorName() {
        return operatorString != null ? operatorString : getSymbol();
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
     * Writes the token data, the engine symbol and the prefix-operator tag.
     */
    @Override
    public void writeTo(DataMap map) {
        super.writeTo(map);
        map.put(OPERATOR_STRING_KEY, operatorString);
        map.put(TOKEN_CLASS, PREFIX_OPERATOR);
    }
}
