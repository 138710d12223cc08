package calc.operator;

import app.expr.DataMap;
import math.token.Affix;
import math.token.TokenType;

/**
 * Operator standing between two operands; the affix tells how equal precedences group.
 */
public class BinaryOperator extends Operator {

    /**
     * Binary operator with display and engine symbols, precedence and grouping.
     */
    public BinaryOperator(String symbolDisplay, String symbolInternal, TokenType type, int precedence, Affix affix) {
        super(symbolDisplay, symbolInternal, type, precedence);
        setAssociativity(affix);
    }

    /**
     * Rebuilds a binary operator saved by writeTo.
     */
    public BinaryOperator(DataMap map) {
        super(map);
    }
}
