package calc.operator;

import app.expr.DataMap;
import editor.token.Token;
import math.token.Affix;
import math.token.TokenType;

/**
 * Factory of the vector and matrix dot product operator.
 */
public class VectorLabels {

    private VectorLabels() {
    }

    /** Dot product "·" of two vectors or matrices. */
    public static InfixOperatorToken dotProduct() {
        return new InfixOperatorToken("\u00b7", ".", TokenType.OPERATOR_DOT_PRODUCT, 120, Affix.NONE);
    }

    /** Same token as dotProduct. */
    public static InfixOperatorToken create() {
        return dotProduct();
    }

    /**
     * Rebuilds a dot product saved by writeTo; null for any other type.
     */
    public static Token fromData(TokenType type, DataMap data) {
        return type == TokenType.OPERATOR_DOT_PRODUCT ? new InfixOperatorToken(data) : null;
    }
}
