package app.math.token.function;

import app.expr.DataMap;
import editor.token.Token;
import math.token.Affix;
import math.token.TokenType;

/**
 * Head of a function call: an engine function name followed by a bracket holding its arguments.
 * The parser counts the arguments while it reads the commas.
 */
public class CdfFunction extends Token {
    private static final String NAME_KEY = "functionName";
    private static final String ARGUMENT_COUNT_KEY = "argumentCount";

    private final String name;
    private int argumentCount = 1;

    /**
     * Function shown under its engine name.
     */
    public CdfFunction(String name) {
        this(name, TokenType.FUNCTION);
    }

    /**
     * Function of the given type shown under its engine name.
     */
    public CdfFunction(String name, TokenType type) {
        this(name, name, type);
    }

    /**
     * Function with a display symbol and a separate engine name.
     */
    public CdfFunction(String symbol, String name, TokenType type) {
        super(symbol, type);
        this.name = name;
        setAssociativity(Affix.PREFIX);
    }

    /**
     * Rebuilds a function saved by writeTo.
     */
    public CdfFunction(DataMap map) {
        super(map);
        name = map.getString(NAME_KEY);
        argumentCount = map.getInt(ARGUMENT_COUNT_KEY);
    }

    /** Marks a call written with empty brackets. */
    public void setNoArguments() {
        argumentCount = 0;
    }

    /** Counts one more argument, for a comma read inside the call. */
    public void addArgument() {
        argumentCount++;
    }

    /** Returns how many arguments the call holds. */
    public int getArgumentCount() {
        return argumentCount;
    }

    /** Returns the engine name of the function. */
    @Override
    public String describe() {
        return name;
    }

    /** A function token is what the tree calls a bracket owner. */
    @Override
    public boolean isBracket() {
        return true;
    }

    /**
     * Writes the token data, the engine name, the argument count and the function tag.
     */
    @Override
    public void writeTo(DataMap map) {
        super.writeTo(map);
        map.put(NAME_KEY, name);
        map.put(ARGUMENT_COUNT_KEY, argumentCount);
        map.put(TOKEN_CLASS, FUNCTION);
    }
}
