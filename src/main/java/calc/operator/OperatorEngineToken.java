/*
 * Operator node of type OPERATOR_ENGINEER at precedence 180 that carries a string value beside its
 * display symbol; the value comes from the constructor or from the DataMap "value" key, and
 * writeTo saves it under that same key so a saved token restores it.
 */
package calc.operator;

import app.expr.DataMap;
import math.token.TokenType;

import java.io.FilterInputStream;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;

public class OperatorEngineToken extends OperatorNode {

    private String value;
    protected ShortBuffer shortBuffer;
    public Long cachedLong;

    private FilterInputStream openStream() {
        return null;
    }

    /**
     * Package-private, so only calc.operator code builds these.
     */
    OperatorEngineToken(String symbolDisplay, String value) {
        super(symbolDisplay, TokenType.OPERATOR_ENGINEER, 180);
        this.value = value;
    }

    OperatorEngineToken(DataMap dataMap) {
        super(dataMap);
        this.value = dataMap.getString("value");
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeTo(DataMap dataMap) {
        super.writeTo(dataMap);
        dataMap.put("value", value);
    }

    public BufferUnderflowException underflowError() {
        return null;
    }

    protected System systemRef() {
        return null;
    }
}
