/*
 * Base editor token: a symbol and TokenType, parser data (precedence and associativity), and
 * editing flags held in a DisplayAttrs to which every Attributed method delegates. Tokens are
 * written to a DataMap by writeTo and read back by the DataMap constructor. Dependencies point at
 * other tokens of the same expression, so they are saved as those tokens' indexInList values and
 * restored in two steps. After loading from a map, resolveDependencies must be called with the
 * loaded expression to turn the saved indexes into token references. Subclasses override the is…
 * predicates and the neighbour checks to describe themselves.
 */
package editor.token;

import app.expr.DataMap;
import app.expr.Expression;
import math.token.Affix;
import math.token.TokenType;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Token implements Attributed, Serializable, Cloneable, Comparable { // todo does not implement correctly Comparable/order
    /**
     * Private keys shared by writeTo and the DataMap constructor; both must use the same strings
     * or saved maps can no longer be read.
     */
    private static final String PRECEDENCE_KEY = "precedence";
    private static final String ASSOCIATIVE_KEY = "associative";
    private static final String ATTRS_KEY = "attrs";
    private static final String INDEX_IN_LIST_KEY = "indexInList";
    private static final String DEPENDENCE_INDEXES_KEY = "dependenceIndexes";

    public static final String BRACKET = "bracket";
    public static final String FUNCTION = "function";
    public static final String MATRIX = "matrix";
    public static final String VECTOR = "vector";
    public static final String DIGIT = "digit";
    public static final String NUMBER = "number";
    public static final String CONVERSION_COMMAND = "conversionCommand";
    public static final String POSTFIX_OPERATOR = "postfixOperator";
    public static final String INFIX_OPERATOR = "infixOperator";
    public static final String PREFIX_OPERATOR = "prefixOperator";
    public static final String CONSTANT = "constant";
    /**
     * TOKEN_CLASS is written by ClassedTermSeparator and read by TokenFactory to choose which
     * class to rebuild.
     */
    public static final String TOKEN_CLASS = "tokenClass";
    public static final String SYMBOL = "symbol";
    public static final String TYPE = "type";

    public Token(DataMap map) {
        // All seven keys must be present. TYPE and ASSOCIATIVE_KEY must hold enum constant names,
        // or valueOf throws IllegalArgumentException.
        map.requireKeys(SYMBOL, ATTRS_KEY, TYPE, PRECEDENCE_KEY,
                ASSOCIATIVE_KEY, INDEX_IN_LIST_KEY, DEPENDENCE_INDEXES_KEY);
        symbol = map.getString(SYMBOL);
        attributes = new DisplayAttrs(map.getMap(ATTRS_KEY));

        type = TokenType.valueOf(map.getString(TYPE));

        precedence = map.getInt(PRECEDENCE_KEY);
        associativity = Affix.valueOf(map.getString(ASSOCIATIVE_KEY));
        indexInList = map.getInt(INDEX_IN_LIST_KEY);
        // Only the saved indexes are kept at this point; dependencies stays empty until
        // resolveDependencies maps the indexes to tokens.
        Iterable<Integer> indexes = map.getItems(DEPENDENCE_INDEXES_KEY);
        dependenceIndexes = new ArrayList<>();
        for (Integer index : indexes) {
            dependenceIndexes.add(index);
        }
    }

    /**
     * Leaves precedence and indexInList at 0, associativity at NONE, attributes at their defaults
     * and dependenceIndexes null, so resolveDependencies adds nothing for such a token.
     */
    public Token(String symbol, TokenType type) {
        this.symbol = symbol;
        this.type = type;
    }

    public int getPrecedence() {
        return precedence;
    }

    public Affix getAssociativity() {
        return associativity;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public boolean isCanDelete() {
        return attributes.isCanDelete();
    }

    public Expression getDependencies() {
        return dependencies;
    }

    @Override
    public boolean isErrorToken() {
        return attributes.isErrorToken();
    }

    public final TokenType getType() {
        return type;
    }

    public boolean isStringToken() {
        return false;
    }

    public int getIndexInList() {
        return indexInList;
    }

    public boolean isMatrix() {
        return false;
    }

    public boolean isOperator() {
        return false;
    }

    @Override
    public boolean isCanPutCursorAfter() {
        return attributes.isCanPutCursorAfter();
    }

    public boolean isDigit() {
        return false;
    }

    public String describe() {
        return toString();
    }

    public boolean isPostfix() {
        return false;
    }

    public boolean isInfix() {
        return false;
    }

    public boolean isConstant() {
        return false;
    }

    public boolean isConversion() {
        return false;
    }

    public boolean isNumber() {
        return false;
    }

    public boolean isVector() {
        return false;
    }

    /**
     * Writes every key the DataMap constructor reads. Each dependency is stored as its
     * indexInList, and resolveDependencies later uses that number as a position, so indexInList
     * must match the token's place in the expression. Example: a token depending on the tokens at
     * positions 2 and 5 stores [2, 5].
     */
    public void writeTo(DataMap map) {
        map.put(TYPE, getType().name());
        map.put(PRECEDENCE_KEY, precedence);
        map.put(ASSOCIATIVE_KEY, associativity.name());
        map.put(SYMBOL, symbol);
        DataMap attrsMap = new DataMap();
        attributes.saveTo(attrsMap);
        map.put(ATTRS_KEY, attrsMap);
        map.put(INDEX_IN_LIST_KEY, indexInList);

        List<Integer> dependencies = new ArrayList<>();
        for (Token token : this.dependencies) {
            dependencies.add(token.indexInList);
        }

        map.put(DEPENDENCE_INDEXES_KEY, dependencies);
    }

    public final void setAssociativity(Affix associativity) {
        this.associativity = associativity;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final void setCanDelete(boolean canDelete) {
        attributes.setCanDelete(canDelete);
    }

    /**
     * Adds to the same collection that writeTo turns into saved indexes.
     */
    public void addDependencies(Token... dependencies) {
        this.dependencies.addAll(Arrays.asList(dependencies));
    }

    @Override
    public boolean acceptsAfter(Token prev) {
        return attributes.acceptsAfter(prev);
    }

    @Override
    public final void setCanPutCursorAfter(boolean canPutCursorAfter) {
        attributes.setCanPutCursorAfter(canPutCursorAfter);
    }

    @Override
    public boolean acceptsBefore(Token next) {
        return attributes.acceptsBefore(next);
    }

    /**
     * Order: symbol, then type in declaration order, then precedence, then associativity. When all
     * of these match, equal attributes give 0 and different attributes are ordered by their hash
     * codes.
     */
    public int compareTokens(Token token) {
        if (getSymbol().compareTo(token.getSymbol()) != 0)
            return getSymbol().compareTo(token.getSymbol());
        else if (getType().compareTo(token.getType()) != 0)
            return getType().compareTo(token.getType());
        else if (getPrecedence() != token.getPrecedence())
            return getPrecedence() < token.getPrecedence() ? -1 : 1;
        else if (getAssociativity().compareTo(token.getAssociativity()) != 0)
            return getAssociativity().compareTo(token.getAssociativity());
        else if (attributes.equals(token.attributes))
            return 0;
        else
            return Integer.compare(attributes.hashCode(), token.attributes.hashCode());
    }

    public final void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    /**
     * Turns the indexes read by the DataMap constructor into tokens taken from list, then clears
     * them, so a second call adds nothing. Example: saved indexes [0, 3] append list.get(0) and
     * list.get(3) to dependencies.
     */
    public void resolveDependencies(Expression list) {
        if (dependenceIndexes != null) {
            for (int index : dependenceIndexes) {
                dependencies.add(list.get(index));
            }
        }
        dependenceIndexes = null;
    }

    @Override
    public final void setCanPutCursorBefore(boolean canPutCursorBefore) {
        attributes.setCanPutCursorBefore(canPutCursorBefore);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public int compareTo(Object o) {
        // A non-Token argument causes a ClassCastException from the cast.
        return compareTokens((Token) o);
    }

    public final void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }

    @Override
    public void setErrorToken(boolean errorToken) {
        attributes.setErrorToken(errorToken);
    }

    @Override
    public boolean isCanPutCursorBefore() {
        return attributes.isCanPutCursorBefore();
    }

    public boolean isSpecial() {
        return false;
    }

    public boolean isFunction() {
        return false;
    }

    public boolean isBracket() {
        return false;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the original's dependencies Expression
     * and DisplayAttrs; changing a flag on one also changes it on the other.
     * CloneNotSupportedException cannot occur because Token implements Cloneable, and any
     * exception is rethrown unchecked.
     */
    public Token copy() {
        try {
            return (Token) super.clone();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected String symbol;
    /**
     * Starts empty, so writeTo and addDependencies work on every token; a token loaded from a map
     * fills it only through resolveDependencies.
     */
    protected Expression dependencies = new Expression();
    protected DisplayAttrs attributes = new DisplayAttrs();
    protected TokenType type;
    protected int precedence;
    protected int indexInList;
    protected Affix associativity = Affix.NONE;
    /**
     * Non-null only between construction from a DataMap and the first resolveDependencies call.
     */
    private ArrayList<Integer> dependenceIndexes; // serialization helper

    @Override
    public String toString() {
        return getSymbol();
    }
}
