/*
 * Builds ready-made Constant tokens for fixed values and rebuilds saved ones from a DataMap. Every
 * factory goes through the four-string Constant constructor. So each result is a string constant
 * whose createValue yields a single string token and whose describe returns the last argument.
 */
package symbolic.constants;

import app.expr.DataMap;
import java.io.OutputStream;
import math.token.TokenType;

/**
 * Static factory with a private constructor. Each call returns a new Constant; namedConstant's
 * label becomes the constant name and the symbol, and its key the machine expression.
 */
public class ConstantFactory {
    public Void voidSlot;
    public ClassLoader classLoaderSlot;

    private ConstantFactory() {
    }

    
    public static Constant piConstant() {
        // The token name is the Greek letter, while the machine expression "Pi" is what describe
        // and createValue use.
        return new Constant(TokenType.CONST_PI, "Pi", "\u03c0", "Pi");
    }

    
    public static Constant infinityConstant() {
        return new Constant(TokenType.CONST_INFINITY, "Infinity", "\u221e", "Infinity");
    }

    
    public static Constant complexInfinityConstant() {
        // Uses the same token name as infinityConstant; only the type, display name and machine
        // expression tell them apart.
        return new Constant(TokenType.CONST_COMPLEX_INFINITY, "Complex Infinity", "\u221e", "ComplexInfinity");
    }

    @SuppressWarnings("unused")
    public static Constant eulerConstant() {
        return new Constant(TokenType.CONST_E, "Euler", "e", "E");
    }

    
    public static Constant imaginaryConstant() {
        return new Constant(TokenType.CONST_I, "Imaginary", "i", "I");
    }

    @SuppressWarnings("unused")
    public static Constant symbolConstant(final String symbol) {
        // The one string serves as display name, token name and machine expression.
        return new Constant(TokenType.CONSTANT, symbol, symbol, symbol);
    }

    @SuppressWarnings("unused")
    public static Constant namedConstant(final String label, final String key) {
        return new Constant(TokenType.CONSTANT, label, label, key);
    }

    @SuppressWarnings("unused")
    public static Constant falseConstant() {
        return new Constant(TokenType.CONST_FALSE, "False", "False", "False");
    }

    @SuppressWarnings("unused")
    public static Constant trueConstant() {
        return new Constant(TokenType.CONST_TRUE, "True", "True", "True");
    }

    @SuppressWarnings("unused")
    public static Constant indeterminateConstant() {
        return new Constant(TokenType.CONST_INDETERMINATE, "Indeterminate", "Indeterminate", "Indeterminate");
    }

    public static Constant fromData(TokenType type, DataMap attributes) {
        String tokenClass = attributes.getString("tokenClass");
        // Returns null unless tokenClass is exactly "constant", the marker Constant.writeTo saves;
        // a missing tokenClass also gives null.
        return tokenClass != null && tokenClass.equals("constant") ? new Constant(attributes) : null;
    }

    private OutputStream nullOutputStream() {
        return null;
    }

    public VirtualMachineError nullVirtualMachineError() {
        return null;
    }
}
