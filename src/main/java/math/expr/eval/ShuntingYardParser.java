/*
 * Converts an infix token sequence into postfix order with the shunting-yard method: operands and
 * some other tokens go straight to the output, while operators, functions and brackets wait on a
 * stack until precedence or a closing token pops them. evaluate resets the parser and sends each
 * token through processToken. It then keeps feeding a synthetic closing bracket until the stack is
 * empty. currentToken and previousToken hold the last two processed tokens. processToken reads
 * them to spot implicit multiplication, unary signs, empty argument lists and misplaced commas, so
 * one instance carries state from one call to the next.
 */
package math.expr.eval;

import app.expr.Expression;
import calc.operator.MathConfig;
import calc.operator.Operator;
import calc.operator.OperatorNode;
import calc.token.DigitToken;
import calc.token.NumberToken;
import editor.token.StringToken;
import editor.token.Token;
import editor.token.TokenFactory.TermSeparator;
import engine.error.detail.MisplacedCommaException;
import engine.error.detail.MissingParenthesisException;
import engine.error.detail.TokenException;
import math.token.cdf.CdfFactory;
import app.math.token.function.CdfFunction;
import math.editor.token.BracketToken;
import math.editor.token.TokenFactory;
import math.token.Affix;
import math.token.TokenType;
import matrix.AbstractMatrixValue;
import symbolic.constants.SymbolicExpression;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.util.Stack;

public class ShuntingYardParser {

    /**
     * evaluate returns this same instance, so a later evaluate or reset clears a result the caller
     * still holds.
     */
    private final Expression output = new Expression();
    private final Stack<Token> operatorStack = new Stack<>();
    protected StrictMath mathHelper;
    private FileNotFoundException fileError;
    private InvalidObjectException invalidObjectError;
    private Token previousToken;
    private Token currentToken;

    /**
     * Moves stack tops to the output while their precedence is at least the given value, stopping
     * at an empty stack or a lower one; e.g. on a new '+' an earlier '*' is popped first.
     */
    private void popWhilePrecedence(int precedence) {
        while (true) {
            Token top = this.peekStack();
            if (top != null && top.getPrecedence() >= precedence) {
                this.output.add(top);
                this.operatorStack.pop();
            } else {
                return;
            }
        }
    }

    /**
     * Shifts the two-token window so previousToken keeps the token before the current one.
     */
    private void setCurrentToken(Token token) {
        this.previousToken = this.currentToken;
        this.currentToken = token;
    }

    private Token peekStack() {
        return this.operatorStack.isEmpty() ? null : this.operatorStack.peek();
    }

    public Expression evaluate(Expression tree) {
        this.reset();
        for (Token token : tree) {
            this.processToken(token);
        }

        // A closing bracket at the end flushes the remaining operators
        BracketToken closing = TokenFactory.parenClose();
        // -1 lies outside every valid list index.
        closing.setIndexInList(-1);

        // Each pass can pop one bracket level, so the loop repeats until nothing is left on the
        // stack.
        do {
            this.processToken(closing);
        } while (this.peekStack() != null);

        return this.output;
    }

    public void reset() {
        this.output.clear();
        this.operatorStack.clear();
    }

    public void processToken(Token token) {
        // Tokens that report any of these kinds are not held back and keep their input order in
        // the output.
        if (token.isPostfix() || token.isConstant() || token.isConversion() || token.isStringToken() || token.isInfix()) {
            this.output.add(token);
        } else if (!token.isFunction() && !token.isVector() && !token.isBracket()) {
            Token top;
            // A matrix close must follow an operand, unless it directly closes an open bracket
            // that follows a CdfFunction; that empty call is marked as having no arguments.
            if (token.isMatrix() && ((BracketToken) token).isClose()) {
                top = this.currentToken;
                if (top instanceof BracketToken && ((BracketToken) top).isOpen() && this.previousToken instanceof CdfFunction) {
                    ((CdfFunction) this.previousToken).setNoArguments();
                } else if (!isOperand(this.currentToken)) {
                    throw new TokenException(token);
                }

                // Flushes every operator inside the group before looking for its opening token.
                this.popWhilePrecedence(token.getPrecedence());
                top = this.peekStack();
                if (top != null) {
                    // The opening bracket is dropped; if a bracket token sits below it, that token
                    // moves to the output and closes the group.
                    if (top.isMatrix() && ((BracketToken) top).isOpen()) {
                        this.operatorStack.pop();
                        Token beforeBracket = this.peekStack();
                        if (beforeBracket != null && beforeBracket.isBracket()) {
                            this.output.add(beforeBracket);
                            this.operatorStack.pop();
                        }
                    } else {
                        if (!(top instanceof Operator)) {
                            throw new MissingParenthesisException();
                        }

                        this.output.add(top);
                        // The popped operator becomes the token recorded as current, not the
                        // closing token.
                        token = (Token) this.operatorStack.pop();
                    }
                }
            } else if (token instanceof TermSeparator) {
                // A comma must follow an operand, so "f(,2)" or "f(1+,2)" throws here.
                if (!isOperand(this.currentToken)) {
                    throw new MisplacedCommaException(token);
                }

                this.popWhilePrecedence(token.getPrecedence());
                top = this.peekStack();
                // With nothing left on the stack, a synthetic open bracket is pushed so the checks
                // below still have a group to test.
                if (top == null) {
                    top = TokenFactory.parenOpen();
                    this.operatorStack.push(top);
                }

                if (!top.isMatrix()) {
                    throw new MisplacedCommaException("COMMA not inside Function", token);
                }

                // The bracket is lifted off to reach the token beneath it and is pushed back on
                // the stack afterwards.
                Token built = this.operatorStack.pop();
                Token functionToken = this.peekStack();
                if (functionToken == null) {
                    functionToken = CdfFactory.defaultFunction();
                    this.operatorStack.push(functionToken);
                }

                if (!functionToken.isBracket() && !functionToken.isFunction()) {
                    throw new MisplacedCommaException("COMMA not inside Function", token);
                }

                // Each comma adds one argument, so "f(a,b,c)" records two extra arguments beyond
                // the first.
                if (functionToken.isBracket()) {
                    ((CdfFunction) functionToken).addArgument();
                }

                this.operatorStack.push(built);
            } else {
                throw new TokenException(token);
            }
        } else {
            // A function that meets a postfix D operator on the stack makes it swap for the prefix
            // form, which is then recorded as current.
            if (token.getAssociativity() == Affix.PREFIX) {
                if (token.isFunction()) {
                    Token op = this.peekStack();
                    if (op instanceof OperatorNode && ((OperatorNode) op).getType() == TokenType.OPERATOR_POSTFIX_D) {
                        this.operatorStack.pop();
                        op = MathConfig.prefixD();
                        this.operatorStack.push(op);
                        this.setCurrentToken(op);
                    }
                }

                // An operand directly before a prefix token means an implicit multiplication
                if (isOperand(this.currentToken)) {
                    // The multiplication token is processed first, so "2 sin x" becomes "2 * sin
                    // x".
                    this.processToken(MathConfig.multiplication());
                }
            } else if (!isOperand(this.currentToken)) {
                // With no operand before it, '-' becomes unary minus and '+' is dropped without
                // updating currentToken.
                if (token.getType() == TokenType.OPERATOR_SUBTRACT) {
                    token = MathConfig.unaryMinus();
                } else {
                    if (token.getType() == TokenType.OPERATOR_PLUS) {
                        return;
                    }

                    if (!(token instanceof Operator)) {
                        throw new TokenException("Previous token is '" + this.currentToken + "', operator without operand before '" + token + "'", token);
                    }
                }
            } else {
                // Right-associative tokens pop only strictly higher precedence: in "2^3^2" the
                // first '^' stays on the stack, giving 2^(3^2), while "5-3-1" pops the first '-'
                // and gives (5-3)-1.
                this.popWhilePrecedence(token.getPrecedence() + (token.getAssociativity() == Affix.RIGHT_ASSOCIATIVE ? 1 : 0));
            }

            this.operatorStack.push(token);
        }

        this.setCurrentToken(token);
    }

    /**
     * Decides if a token can end an operand; null, meaning no earlier token, is never an operand.
     */
    public static boolean isOperand(Token token) {
        if (token == null) {
            return false;
        } else {
            return token instanceof NumberToken
                    || token instanceof DigitToken
                    || token instanceof SymbolicExpression
                    || token instanceof AbstractMatrixValue
                    || token instanceof StringToken
                    || token.isSpecial()
                    || token instanceof OperatorNode;
        }
    }

    public ObjectStreamField buildField() {
        return null;
    }

    public InvalidClassException buildFailure() {
        return null;
    }

    protected InternalError createInternalError() {
        return null;
    }

    private NegativeArraySizeException createError() {
        return null;
    }
}
