/*
 * Static helpers over token Expressions: scans that report whether a list holds a given kind of
 * token, a split of a list into lines at colon tokens, a renumbering of each token's stored index,
 * and a deep copy made by a serialize and deserialize round trip. The methods share no state, and
 * each scan returns on its first hit.
 */
package app.formula2;

import app.expr.DataMap;
import app.expr.Expression;
import android.util.Pair;
import app.serial.TokenDeserializer;
import app.serial.TokenSerializer;
import app.math.engine.convert.ExpressionCombiner;
import app.math.engine.convert.tree.TreeChecker;
import math.token.TokenType;
import editor.token.Token;
import editor.token.TokenFactory;
import app.math.token.function.CdfFunction;
import calc.token.DigitToken;
import calc.token.NumberToken;
import calc.operator.BinaryOperator;
import calc.operator.InfixOperatorToken;
import calc.operator.Operator;
import calc.operator.OperatorNode;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;
import org.hipparchus.fraction.BigFraction;

import java.util.ArrayList;

public class ExpressionUtils {
    protected System system;

    /**
     * Joins two number tokens, built from the fraction's numerator and denominator, in that order.
     */
    public static Expression fromBounds(BigFraction result) {
        return ExpressionCombiner.merge(Expression.fromObject(new NumberToken(result.getNumerator())),
                Expression.fromObject(new NumberToken(result.getDenominator())));
    }

    /**
     * Walks left from start, itself included, past digit tokens. It returns the index and token of
     * the first non-digit only when that token is a DegreeToken, and returns null otherwise or
     * when digits run down past index 0. Example: [Degree, 1, 2] with start 2 steps to 0 and
     * returns (0, Degree). start must be below the list size.
     */
    public static Pair<Integer, Token> findPrecedingWrapper(Expression mathNodes, int start) {
        int j = start;
        while (j >= 0 && mathNodes.get(j) instanceof DigitToken) {
            j--;
        }
        if (j < 0) {
            return null;
        }
        return mathNodes.get(j) instanceof TokenFactory.DegreeToken ? new Pair<>(j, mathNodes.get(j)) : null;
    }

    public static boolean hasEquals(Expression tokens) {
        for (Token token : tokens) {
            // Both checks are needed: the token must be a BinaryOperator and also carry the equals
            // type.
            if (token instanceof BinaryOperator && token.getType() == TokenType.OPERATOR_EQUAL) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPlaceholder(Token nextNode) {
        return nextNode instanceof InfixOperatorToken;
    }

    /**
     * Sets each token's stored index to its current position, since positions go stale after any
     * insert or removal; validation runs this first.
     */
    public static void updateIndices(Expression expression) {
        for (int i = 0; i < expression.size(); i++) {
            expression.get(i).setIndexInList(i);
        }
    }

    public static boolean isAdditiveSign(Token sign) {
        // Only an Operator whose type is subtract or plus counts, and null yields false.
        return sign != null && (sign instanceof Operator
                && (sign.getType().equals(TokenType.OPERATOR_SUBTRACT)
                || sign.getType().equals(TokenType.OPERATOR_PLUS)));
    }

    public static boolean hasNewline(Expression expressionList) {
        for (Token token : expressionList) {
            // Colon tokens are the line separators, matching splitLines.
            if (token instanceof TokenFactory.ColonToken) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFractionPart(Token token) {
        return token instanceof OperatorNode;
    }

    /**
     * Colon tokens are dropped and close the current entry, so n colons yield n+1 entries and the
     * result always has at least one. [a, :, b] gives [[a], [b]], while empty input or leading,
     * trailing or doubled colons give empty entries.
     */
    public static ArrayList<Expression> splitLines(Expression formulaList) {
        ArrayList<Expression> resultList = new ArrayList<>();
        Expression currentEntry = new Expression();
        for (Token t : formulaList) {
            if (t instanceof TokenFactory.ColonToken) {
                resultList.add(currentEntry);
                currentEntry = new Expression();
            } else {
                currentEntry.add(t);
            }
        }
        resultList.add(currentEntry);
        return resultList;
    }

    public static boolean hasPlaceholders(Expression expression) {
        for (Token t : expression) {
            // A token counts when it reports itself constant and not an operator.
            if (t.isConstant() && !t.isOperator()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasTextContent(Expression expression) {
        for (Token t : expression) {
            if (t instanceof SymbolicExpression) {
                SymbolicExpression variable = (SymbolicExpression) t;
                // Only registered variables whose created value is non-empty count as text
                // content.
                boolean isAutoVar = VariableRegistry.isVariable(variable);
                if (isAutoVar && !variable.createValue().isEmpty()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean hasAutoScaled(Expression expression) {
        for (Token t : expression) {
            // A CdfFunction counts only when a TreeChecker built over it passes its check.
            if (t instanceof CdfFunction && new TreeChecker((CdfFunction) t).check()) {
                return true;
            }
        }
        return false;
    }

    public static Expression deepCopy(Expression expression) {
        try {
            // Serializing into a DataMap and deserializing gives a copy with fresh tokens; if
            // either step throws, it falls back to a new Expression built from the original.
            DataMap data = new DataMap();
            new TokenSerializer().serialize(expression, data);
            return new TokenDeserializer().deserialize(data);
        } catch (Exception e) {
            return new Expression(expression);
        }
    }
}
