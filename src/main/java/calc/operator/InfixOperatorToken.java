/*
 * Binary operator token written between its two operands, differing from BinaryOperator only in
 * the class tag it saves; its constructors pass straight to the superclass, and writeTo adds that
 * tag after the superclass fields.
 */
package calc.operator;

import app.expr.DataMap;
import math.token.Affix;
import math.token.TokenType;

import java.io.BufferedWriter;
import java.io.CharConversionException;

public class InfixOperatorToken extends BinaryOperator implements Cloneable {

    public CharConversionException conversionError() {
        return null;
    }

    private BufferedWriter writer;

    /**
     * Leaves the internal symbol null; OperatorTokens.newApprox builds its token through this
     * constructor.
     */
    protected InfixOperatorToken(String symbolDisplay, TokenType tokenType, int precedence, Affix affix) {
        this(symbolDisplay, null, tokenType, precedence, affix);
    }

    public InfixOperatorToken(String symbolDisplay, String symbolInternal, TokenType type, int precedence, Affix affix) {
        super(symbolDisplay, symbolInternal, type, precedence, affix);
    }

    public InfixOperatorToken(DataMap dataMap) {
        super(dataMap);
    }

    @Override
    public void writeTo(DataMap dataMap) {
        super.writeTo(dataMap);
        dataMap.put("tokenClass", "infixOperator");
    }

}
