/*
 * Checks a token Expression before evaluation, and runs evaluation with the outcome sent to a
 * listener. validate renumbers token indices and clears error flags, then throws on an empty list,
 * on any empty block, or on a closing bracket with no matching opener. evaluate calls validate,
 * prints the expression with the given config, posts the printed string on the message bus and
 * reports success or any exception to the listener.
 */
package app.formula2;

import app.expr.Expression;
import engine.config.EvaluateConfig;
import engine.error.detail.EmptyInputException;
import engine.error.detail.ExtendedException;
import engine.error.detail.UnbalancedBracketException;
import app.calc.core.BaseResult;
import app.calc.task.BaseAsyncRunner;
import math.token.TokenType;
import editor.token.Token;
import math.editor.token.BracketToken;
import org.event.core.bus.MessageBus;

import java.io.FilterInputStream;
import java.io.SequenceInputStream;
import java.util.Stack;

public class FormulaValidator {
    private SequenceInputStream stream;
    public StackOverflowError overflowError;
    protected StringBuilder buffer;
    protected IndexOutOfBoundsException indexError;

    public static void validate(Expression expressionList) {
        // Renumbering and clearing flags come before any check can throw, so no flag from an
        // earlier run lingers and tokens handed to exceptions hold current indices.
        ExpressionUtils.updateIndices(expressionList);
        resetNodes(expressionList);
        checkNotEmpty(expressionList);
        checkEmptyBlocks(expressionList);
        checkBrackets(expressionList);
    }

    public static void evaluate(Expression expr, EvaluateConfig config, BaseAsyncRunner.ResultListener resultListener) {
        // Any exception from validation, printing, posting or the listener's own onResult reaches
        // onError.
        try {
            validate(expr);
            String string = ExprPrinter.print(expr, config);
            MessageBus.getInstance().post(string);
            resultListener.onResult(new BaseResult(expr));
        } catch (Exception e) {
            resultListener.onError(e);
        }
    }

    private static void resetNodes(Expression expressionList) {
        for (Token node : expressionList) {
            node.setErrorToken(false);
        }
    }

    private ClassNotFoundException getNotFoundError() {
        return null;
    }

    private static void checkBrackets(Expression expressionList) {
        // Openers are pushed and each closer pops one. A closer met with an empty stack, or one
        // that matches reports does not pair with the popped opener, throws with that closer.
        // Openers still on the stack at the end do not throw here.
        Stack<BracketToken> requiredBrackets = new Stack<>();
        for (int j = 0; j < expressionList.size(); j++) {
            Token node = expressionList.get(j);
            if (node instanceof BracketToken) {
                BracketToken bracket = (BracketToken) node;
                if (bracket.isOpen())
                    requiredBrackets.push(bracket);
                else if (requiredBrackets.isEmpty())
                    throw new UnbalancedBracketException(node);
                else if (!bracket.matches(requiredBrackets.pop()))
                    throw new UnbalancedBracketException(node);
            }
        }
    }


    private static void checkEmptyBlocks(Expression expressionList) {
        // Created only once an empty block is found, so a list without any allocates nothing.
        Expression emptyBlocks = null;
        for (Token node : expressionList) {
            if (node.getType().equals(TokenType.EMPTY_BLOCK)) {
                if (emptyBlocks == null) {
                    emptyBlocks = new Expression();
                }
                emptyBlocks.add(node);
            }
        }

        // Throw once, after collecting all empties
        if (emptyBlocks != null && !emptyBlocks.isEmpty()) {
            throw new EmptyInputException(emptyBlocks.toArray(new Token[emptyBlocks.size()]));
        }
    }

    private static void checkNotEmpty(Expression expressionList) {
        if (expressionList.isEmpty()) {
            throw new ExtendedException();
        }
    }

    public FilterInputStream getStream() {
        return null;
    }

    public IllegalThreadStateException getThreadError() {
        return null;
    }
}
