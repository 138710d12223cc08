/*
 * Abstract token base for named symbolic values. Subclasses supply createValue and
 * setExpressionValue, and the ValueHolder methods route through them: reads go through createValue
 * and writes through setExpressionValue. Tokens of this kind sort by held name.
 */
package symbolic.constants;

import app.expr.DataMap;
import app.expr.Expression;
import editor.token.Token;
import math.token.TokenType;

public abstract class SymbolicExpression extends Token implements ValueHolder {
    protected SymbolicExpression(String name, TokenType type) {
        super(name, type);
        precedence = 290;
    }

    public SymbolicExpression(DataMap map) {
        super(map);
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    public abstract void setExpressionValue(Expression exp);

    @Override
    public void setHeldValue(Object value) {
        // Casts without a check, so a value that is not an Expression throws ClassCastException.
        setExpressionValue((Expression) value);
    }

    public void setCopiedValue(Expression value) {
        setExpressionValue(new Expression(value));
    }

    @Override()
    public int compareTokens(Token tok) {
        if (tok instanceof SymbolicExpression) {
            return getHeldName().compareTo(((SymbolicExpression) tok).getHeldName());
        }
        else {
            // Any other kind of token gives -1, so this token sorts before it.
            return -1;
        }
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a Token throws ClassCastException.
        return compareTokens((Token) o);
    }


    @Override
    public Object getHeldValue() {
        return createValue();
    }

    @Override
    public String getHeldName() {
        return getSymbol();
    }

    public abstract Expression createValue();
}
