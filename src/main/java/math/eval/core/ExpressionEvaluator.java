package math.eval.core;

import app.expr.Expression;
import app.math.token.function.CdfFunction;
import calc.operator.BinaryOperator;
import calc.operator.Operator;
import calc.operator.OperatorNode;
import calc.token.DigitToken;
import calc.token.NumberToken;
import editor.token.Token;
import engine.config.EvaluateConfig;
import engine.error.detail.TokenException;
import math.expr.eval.ShuntingYardParser;
import math.expr.tree.Node2;

import java.util.Stack;

/**
 * Builds the expression tree of a token expression: digits are joined into numbers, the parser
 * puts the tokens in postfix order, and each operator or function takes its operands as children.
 */
public class ExpressionEvaluator {

    /**
     * Returns the root of the tree; e.g. 2+3×4 gives a + node whose second child is the × node.
     * Throws TokenException when operands are missing or left over.
     */
    public static Node2<? extends Token> evaluate(Expression expression, EvaluateConfig config) {
        Expression postfix = new ShuntingYardParser().evaluate(joinDigits(expression));
        Stack<Node2<? extends Token>> operands = new Stack<>();
        for (Token token : postfix) {
            Node2<Token> node = new Node2<>(token);
            for (int i = arity(token); i > 0; i--) {
                if (operands.isEmpty()) {
                    throw new TokenException(token);
                }
                node.insertChild(0, operands.pop());
            }
            operands.push(node);
        }
        if (operands.size() != 1) {
            throw new TokenException("Operator missing between operands");
        }
        return operands.pop();
    }

    /**
     * Returns how many operands a postfix token takes: a function its argument count, a binary
     * operator two, a prefix or postfix operator one, an operand none.
     */
    private static int arity(Token token) {
        if (token instanceof CdfFunction) {
            return ((CdfFunction) token).getArgumentCount();
        } else if (token instanceof BinaryOperator) {
            return 2;
        } else if (token instanceof Operator || token instanceof OperatorNode) {
            return 1;
        }
        return 0;
    }

    /**
     * Joins each run of digit tokens into one number token, e.g. 1, 2, ., 5 into 12.5.
     */
    private static Expression joinDigits(Expression expression) {
        Expression joined = new Expression();
        StringBuilder digits = new StringBuilder();
        for (Token token : expression) {
            if (token instanceof DigitToken) {
                digits.append(token.describe());
                continue;
            }
            if (digits.length() > 0) {
                joined.add(new NumberToken(digits.toString()));
                digits.setLength(0);
            }
            joined.add(token);
        }
        if (digits.length() > 0) {
            joined.add(new NumberToken(digits.toString()));
        }
        return joined;
    }
}
