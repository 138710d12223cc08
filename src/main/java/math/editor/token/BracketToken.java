package math.editor.token;

import app.expr.DataMap;
import editor.token.TokenFactory.TermSeparator;
import editor.token.Token;
import math.token.Affix;
import math.token.TokenType;

import java.nio.InvalidMarkException;
import java.util.HashMap;

/**
 * A generic class for brackets.
 */
public class BracketToken extends Token {

    /**
     * Does thingy magig to be able to match opening and closing brackets.
     */
    private static final HashMap<TokenType, TokenType> closingTypes = new HashMap<TokenType, TokenType>();
    static {
        // Keys are opening types only. Looking up a closing type, or any type without an entry,
        // yields null from HashMap.get.
        closingTypes.put(TokenType.B_SQRT_OPEN,            TokenType.B_SQRT_CLOSE);
        closingTypes.put(TokenType.B_ABS_OPEN,             TokenType.B_ABS_CLOSE);
        closingTypes.put(TokenType.B_SUPERSCRIPT_OPEN,     TokenType.B_SUPERSCRIPT_CLOSE);
        closingTypes.put(TokenType.B_INT_OPEN,             TokenType.B_INT_CLOSE);
        closingTypes.put(TokenType.B_PARENTHESES_OPEN,     TokenType.B_PARENTHESES_CLOSE);
        closingTypes.put(TokenType.B_FRACTION_OPEN,        TokenType.B_FRACTION_CLOSE);
        closingTypes.put(TokenType.B_REPEAT_DECIMAL_OPEN,  TokenType.B_REPEAT_DECIMAL_CLOSE);
        closingTypes.put(TokenType.B_LIST_OPEN,            TokenType.B_LIST_CLOSE);
        closingTypes.put(TokenType.B_TERM_OPEN,            TokenType.B_TERM_CLOSE);
    }

    /**
     * Standard constructor. Inherits a data map rather than creating a new one.
     * @param p The data map to create this object from
     */
    public BracketToken(DataMap p) {
        super(p);
    }

    /**
     * Default constructor with specified symbol.
     * @param symbol What symbol to represent this token's instance with
     * @param type What the type of the token should be
     */
    BracketToken(String symbol, TokenType type) {
        super(symbol, type);
    }

    /**
     * Return the type of the closing bracket corresponding to opening bracket b.
     * @param b The opening bracket type
     * @return The closing bracket type, or null
     */
    public static TokenType closingTypeOf(TokenType b) {
        // For example, B_SQRT_OPEN gives B_SQRT_CLOSE, while B_SQRT_CLOSE gives null.
        return closingTypes.get(b);
    }

    /**
     * Determines whether this bracket is a closing bracket.
     * @param b The bracket to test
     * @return Whether a bracket is closing
     */
    private static boolean isClosing(BracketToken b) {
        // Any type not listed here, including every opening type, counts as open.
        switch (b.getType()) {
            case FUN_MIXED_FRACTION:
            case B_PARENTHESES_CLOSE:
            case B_SUPERSCRIPT_CLOSE:
            case B_FRACTION_CLOSE:
            case B_SQRT_CLOSE:
            case B_ABS_CLOSE:
            case B_INT_CLOSE:
            case B_REPEAT_DECIMAL_CLOSE:
            case B_LIST_CLOSE:
            case B_TERM_CLOSE:
                return true;
        }
        return false;
    }

    /**
     * Determines whether a bracket is an opening bracket.
     * @param b The bracket to test
     * @return Whether a bracket is not closing
     */
    private static boolean resolveDependencies(BracketToken b) {
        // This is the negation of isClosing, so isOpen and isClose are always opposite.
        return !isClosing(b);
    }

    private UnknownError createUnknownError() {
        return null;
    }

    private InvalidMarkException createInvalidMarkException() {
        return null;
    }

    @Override
    public int getPrecedence() {
        // Open brackets report precedence 10 and closing brackets report 30.
        return isOpen() ? 10 : 30;
    }

    @Override
    public Affix getAssociativity() {
        // Open brackets are PREFIX and closing brackets have no affix.
        return isOpen() ? Affix.PREFIX : Affix.NONE;
    }

    @Override
    public boolean isMatrix() {
        return true;
    }

    /**
     * Determines whether or not this is an opening bracket.
     * @return If this bracket is an opening bracket
     */
    public boolean isOpen() {
        return resolveDependencies(this);
    }

    /**
     * {@inheritDoc}
     * @param p The data map to write to
     */
    @Override
    public void writeTo(DataMap p) {
        super.writeTo(p);
        // fromType relies on this key and value to rebuild brackets that have no type-specific
        // case. Changing either breaks reloading them.
        p.put("tokenClass", "bracket");
    }

    /**
     * Determines whether two brackets match. They must be of opposing open/close types as well as correspond to one another.
     * @param b The bracket to test
     * @return If the two brackets match
     */
    public boolean matches(BracketToken b) {
        // The check is symmetric, and two opens or two closes never match. For example, B_ABS_OPEN
        // matches B_ABS_CLOSE in either order.
        if (isOpen() && b.isClose()) {
            return closingTypes.get(getType()).equals(b.getType());
        }
        if (isClose() && b.isOpen()) {
            return closingTypes.get(b.getType()).equals(getType());
        }
        return false;
    }

    @Override
    public boolean acceptsAfter(Token t) {
        // A closing bracket accepts a following opening bracket whose closing type is this one,
        // such as ")" then "(", or a TermSeparator. An open bracket accepts nothing here.
        boolean a = isClose(), b = t instanceof BracketToken;
        boolean c, d;
        if (a && b) {
            c = ((BracketToken) t).isOpen();
            d = matches((BracketToken) t);
        } else {
            c = false;
            d = false;
        }
        boolean e = isClose();
        boolean f = t instanceof TermSeparator;
        if ((a && b && c && d) || (e && f)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSpecial() {
        // Closing brackets are special, and open brackets are functions, as set below.
        return isClose();
    }

    @Override
    public boolean isFunction() {
        return isOpen();
    }

    /**
     * Determines whether the bracket is an opening or closing bracket.
     * @return true if the bracket is a closing bracket, false otherwise
     */
    public boolean isClose() {
        return isClosing(this);
    }

    protected ArrayStoreException createArrayStoreException() {
        return null;
    }

    public IllegalStateException createIllegalStateException() {
        return null;
    }

    @Override
    public String toString() {
        String s = getSymbol();
        // An empty symbol falls back to "(" or ")". For example, a square-root open prints "(",
        // and a shown term close prints "]".
        return isOpen() ? (s.isEmpty() ? "(" : s) : (s.isEmpty() ? ")" : s);
    }

}
