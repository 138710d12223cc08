/*
 * Represents a fixed value as a token that refuses reassignment. Constructors or a DataMap supply
 * a display name and a machine expression, and writeTo saves them under the keys the DataMap
 * constructor reads back. createValue turns the machine expression into a one-token Expression
 * holding either a string token or a number token.
 */
package symbolic.constants;

import app.expr.DataMap;
import app.expr.Expression;
import calc.token.NumberToken;
import editor.token.StringToken;
import editor.token.Token;
import engine.error.ResourceException;
import math.token.TokenType;

public class Constant extends SymbolicExpression {
    protected CharSequence label;
    private String constantName, machineExpression;
    private boolean stringConstant;


    /**
     * Rebuilds a constant saved by writeTo, requiring all three keys before reading any.
     */
    public Constant(DataMap map) {
        super(map);
        map.requireKeys("stringConstant", "name", "machineExpression");
        stringConstant = map.getBoolean("stringConstant");
        constantName = map.getString("name");
        machineExpression = map.getString("machineExpression");
    }


    /**
     * The double goes through the Number constructor, so ("k", "q", 2.5) gives name "k", token
     * name "q" and the numeric machine expression "2.5".
     */
    public Constant(String symbol, String value, double precision) {
        this(TokenType.CONSTANT, symbol, value, precision);
    }


    public Constant(TokenType tokenType, String label, String variableName, Number value) {
        this(tokenType, label, variableName, value.toString());
        // The delegated constructor marks the constant as a string; resetting the flag makes
        // createValue parse the text as a number.
        stringConstant = false;
    }


    public Constant(TokenType tokenType, String label, String variableName, String value) {
        super(variableName, tokenType);
        constantName = label;
        machineExpression = value;
        stringConstant = true;
        precedence = 300;
    }

    @Override()
    public boolean isOperator() {
        return true;
    }

    @Override()
    public String describe() {
        return machineExpression;
    }

    @Override()
    public void setExpressionValue(Expression exp) {
        // Because this always throws, the inherited setHeldValue and setCopiedValue also throw for
        // constants.
        throw new ResourceException("Constant can't change value");
    }

    @Override()
    public void writeTo(DataMap map) {
        super.writeTo(map);
        map.put("stringConstant", stringConstant);
        map.put("name", constantName);
        map.put("machineExpression", machineExpression);
        map.put("tokenClass", "constant");
    }


    public String getConstantName() {
        return constantName;
    }

    @Override()
    public Object getHeldValue() {
        return createValue();
    }

    @Override()
    public Expression createValue() {
        Expression exp;
        if (isStringConstant()) {
            exp = new Expression(new Token[]{new StringToken(machineExpression)});
        }
        else {
            NumberToken token = new NumberToken(machineExpression);
            // Values below 1e-17, which include every negative value such as -2, get high
            // precision without rationalizing; 0.5 is rationalized at normal precision.
            boolean b = token.doubleValue() < 1.0E-17d;
            token.setRationalize(!b);
            token.setHighPrecision(b);
            exp = new Expression(new Token[]{token});
        }
        return exp;
    }


    public boolean isStringConstant() {
        return stringConstant;
    }

}
