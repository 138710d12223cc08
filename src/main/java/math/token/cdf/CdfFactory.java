package math.token.cdf;

import app.expr.DataMap;
import app.math.token.function.CdfFunction;
import editor.token.Token;
import math.editor.token.TokenFactory;
import math.token.TokenType;

/**
 * Factory of function tokens. Each call returns a new token.
 */
public class CdfFactory {

    private CdfFactory() {
    }

    /** Function shown under its engine name. */
    public static CdfFunction wrap(String name) {
        return new CdfFunction(name);
    }

    /** Function shown under its engine name. */
    public static CdfFunction create(String name) {
        return new CdfFunction(name);
    }

    /** Function with a display symbol and a separate engine name. */
    public static CdfFunction create(String symbol, String name) {
        return new CdfFunction(symbol, name, TokenType.FUNCTION);
    }

    /** Function looked up by its engine name, as the help list names it. */
    public static Token fromName(String name) {
        return new CdfFunction(name);
    }

    /** Function of the engine's library, by its name. */
    public static Token fromLibrary(String name) {
        return new CdfFunction(name);
    }

    /** The function followed by its open bracket, ready to take arguments. */
    public static Token[] createFunction(String name) {
        return new Token[]{new CdfFunction(name), TokenFactory.parenOpen()};
    }

    /** Indefinite integral, taking the integrand and the variable. */
    public static CdfFunction newIntegral() {
        return new CdfFunction("\u222b", "Integrate", TokenType.FUN_UNDEFINED_INTEGRATE);
    }

    /** Derivative, taking the expression and the variable. */
    public static CdfFunction newDerivative() {
        return new CdfFunction("d/dx", "D", TokenType.FUN_DERIVATIVE);
    }

    /** Function that gathers comma-separated terms written outside any call. */
    public static CdfFunction defaultFunction() {
        return new CdfFunction("List");
    }

    /** Root that the symbolic evaluator wraps the input in. */
    public static CdfFunction symbolicRoot() {
        return new CdfFunction("Simplify");
    }

    /** Root that the function evaluator wraps the input in. */
    public static CdfFunction functionRoot() {
        return new CdfFunction("Identity");
    }

    /** Root that the list evaluator wraps the input in. */
    public static CdfFunction listFunction() {
        return new CdfFunction("List");
    }

    /**
     * Rebuilds a function saved by writeTo; null for any other token.
     */
    public static Token fromData(TokenType type, DataMap data) {
        return Token.FUNCTION.equals(data.getString(Token.TOKEN_CLASS)) ? new CdfFunction(data) : null;
    }
}
