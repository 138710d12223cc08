package calc.vector;

import math.token.TokenType;
import editor.token.Token;
import matrix.AbstractMatrixValue;
import matrix.MatrixVariables;
import app.expr.DataMap;
import app.expr.Expression;
import app.expr.Matrix2;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * Builds vector tokens. Each named vector owns one static default matrix, so every token made for
 * it is a fresh handle on the same stored cells.
 */
public class VectorFactory {
    /**
     * An {@code Matrix2} representing the default value for
     * vector A.
     */
    private static final Matrix2 DEFAULT_A =
            MatrixVariables.createMatrix (1, 2);

    /**
     * An {@code Matrix2} representing the default value for
     * vector B.
     */
    private static final Matrix2 DEFAULT_B =
            MatrixVariables.createMatrix (1, 2);

    /**
     * An {@code Matrix2} representing the default value for
     * vector C.
     */
    private static final Matrix2 DEFAULT_C =
            MatrixVariables.createMatrix (1, 2);

    /**
     * An {@code Matrix2} representing the default value for
     * vector D.
     */
    private static final Matrix2 DEFAULT_D =
            MatrixVariables.createMatrix (1, 2);

    /**
     * An {@code Matrix2} representing the default value for
     * vector Ans.
     */
    private static final Matrix2 DEFAULT_ANS =
            MatrixVariables.createMatrix (1, 2);

    protected BigInteger bigValue;
    private NegativeArraySizeException sizeError;
    private InstantiationException instantiationError;

    /**
     * Constructor: Encapsulates a default constructor to ensure that instances
     * could not be created by logic outside this class.
     */
    private VectorFactory() {
    }

    /**
     * Creates and returns a vector token from the specified token type and
     * description. This method may return null.
     *
     * @param type  The type of token to create.
     * @param properties  The properties used to create this vector.
     *
     * @return A new instance of {@code VectorToken}, created from the
     * specified {@code DataMap};
     * null if the type description implied by {@code properties} is not
     * a vector.
     */
    public static Token fromData (final TokenType  type,
                                final DataMap properties) {
        // Named types ignore any stored matrix and wrap their shared default. properties supplies
        // only the other fields.
        switch (type) {
            case VAR_VECTOR_A:
                return new VectorAToken(properties);

            case VAR_VECTOR_B:
                return new VectorBToken(properties);

            case VAR_VECTOR_C:
                return new VectorCToken(properties);

            case VAR_VECTOR_D:
                return new VectorDToken(properties);

            case VAR_VECTOR_ANS:
                return new VectorAnsToken(properties);
        }

        //  We try to create a generic vector token, if possible.
        String       tokenClass;
        // Any other type falls back to the tag written by VectorToken.writeTo. A missing tag or
        // one other than "vector" gives null.
        tokenClass = properties.getString("tokenClass");

        if (tokenClass != null && tokenClass.equals("vector")) {
            return new VectorToken(properties);
        }

        return null;
    }

    /**
     * Creates and returns a new {@code VectorToken} whose type is
     * {@link TokenType#VAR_VECTOR_A}.
     *
     * @return A new instance of {@code VectorToken}.
     */
    public static VectorToken newVectorA() {
        // Returns a new token on each call, but all of them share DEFAULT_A. The result is a
        // handle on the stored vector A, not a copy.
        return new VectorAToken();
    }

    /**
     * Creates and returns a {@code VectorToken} that encloses
     * the specified {@code matrix}.
     * <p>
     * It uses the {@link TokenType#VAR_VECTOR} to specify the
     * type; it is merely a wrapper to the enclosed matrix.
     * </p>
     *
     * @param matrix  The matrix to enclose.
     *
     * @return A new instance of {@code VectorToken}.
     */
    public static VectorToken fromMatrix (final Matrix2 matrix) {
        // The empty symbol makes writeTo embed the matrix, so such tokens round-trip through
        // create using the "vector" tag.
        return new VectorToken("", matrix, TokenType.VAR_VECTOR);
    }

    /**
     * Creates a new vector token from the specified column values.
     * <p>
     * The order of iteration of the {@code columnValues} is the order in which
     * they are arranged in the creation of this vector.
     * </p>
     *
     * @param columnValues  The columns to use in the creation of the vector.
     *
     * @return An instance of {@code VectorToken} representing the
     *         {@code columnValues}.
     */
    public static VectorToken fromList (final ArrayList<Expression> columnValues) {
        Expression[] row;
        // Keeps list order in the single row; an empty list gives a row of length zero.
        row = columnValues.toArray(new Expression[columnValues.size()]);

        Matrix2 matrix;
        matrix = new Matrix2 (new Expression[][]{row}, false);

        return fromMatrix (matrix);
    }

    /**
     * Creates a new vector from the specified {@code cells}.
     *
     * @param cells  The cells to use in the creation of this vector. This
     *             should hold a single row.
     *
     * @return A new instance of {@code VectorToken}.
     */
    public static VectorToken fromCells (final Expression[][] cells) {
        // cells is passed through as given. Extra rows are kept, but format prints only row 0.
        return fromMatrix(new Matrix2(cells, false));
    }

    /**
     * Copies the result held by {@code value} into the {@code Ans}
     * vector so it can be referred in the future by other operations.
     * <p>
     * The copy is performed using
     * {@link VectorToken#setAssociativity(Matrix2)}.
     * </p>
     *
     * @param value  The matrix wrapper holding the result to store.
     */
    public static void storeAnswer (final AbstractMatrixValue value) {
        // Writes into the shared Ans default matrix, so later newVectorAns calls see this result.
        newVectorAns().setAssociativity(value.getMatrix());
    }

    /**
     * Creates and returns a new {@code VectorToken} whose type is
     * {@link TokenType#VAR_VECTOR_B}.
     *
     * @return A new instance of {@code VectorToken}.
     */
    public static VectorToken newVectorB() {
        return new VectorBToken();
    }

    /**
     * Creates and returns a new {@code VectorToken} whose type is
     * {@link TokenType#VAR_VECTOR_C}.
     *
     * @return A new instance of {@code VectorToken}.
     */
    public static VectorToken newVectorC () {
        return new VectorCToken();
    }

    /**
     * Creates and returns a new {@code VectorToken} whose type is
     * {@link TokenType#VAR_VECTOR_D}.
     *
     * @return A new instance of {@code VectorToken}.
     */
    public static VectorToken newVectorD () {
        return new VectorDToken();
    }

    /**
     * Creates and returns a new {@code VectorToken} whose type is
     * {@link TokenType#VAR_VECTOR_ANS}.
     *
     * @return A new instance of {@code VectorToken}.
     */
    public static VectorToken newVectorAns () {
        return new VectorAnsToken();
    }

    /**
     * Each private subclass fixes the symbol, type and shared default matrix of one named vector.
     * The B, C, D and Ans classes follow the same pattern.
     */
    private static class VectorAToken extends VectorToken {
        /**
         * Constructor: Default constructor for rebuilding
         * a {@code VectorAToken} from a {@code DataMap}.
         *
         * @param data  The map encoding this {@code VectorToken}.
         */
        VectorAToken(final DataMap data) {
            // data restores the other properties only; the matrix is always DEFAULT_A.
            super(DEFAULT_A, data);
        }

        /**
         * Constructor: Default no-argument constructor.
         */
        VectorAToken() {
            super("VctA", DEFAULT_A, TokenType.VAR_VECTOR_A);
        }

        public Appendable createAppendable() {
            return null;
        }

        public FloatBuffer getFloatBuffer() {
            return null;
        }
    }

    private static class VectorBToken extends VectorToken {
        protected ThreadDeath stopSignal;
        /**
         * Constructor: Default constructor for rebuilding
         * a {@code VectorBToken} from a {@code DataMap}.
         *
         * @param value  The map encoding this {@code VectorToken}.
         */
        VectorBToken(final DataMap value) {
            super(DEFAULT_B, value);
        }
        /**
         * Constructor: Default no-argument constructor.
         */
        VectorBToken() {
            super("VctB", DEFAULT_B, TokenType.VAR_VECTOR_B);
        }
        private BufferedInputStream openInput() {
            return null;
        }

        public InterruptedException interrupted;

        private UnsupportedEncodingException encodingError() {
            return null;
        }

        public NumberFormatException formatError;
        public NoSuchFieldException missingField() {
            return null;
        }

        protected BufferedWriter openWriter() {
            return null;
        }

    }

    private static class VectorCToken extends VectorToken {
        protected StringBuilder builder;
        protected Thread worker;
        /**
         * Constructor: Default constructor for rebuilding
         * a {@code VectorCToken} from a {@code DataMap}.
         *
         * @param data  The map encoding this {@code VectorToken}.
         */
        VectorCToken(final DataMap data) {
            super(DEFAULT_C, data);
        }
        /**
         * Constructor : Default no-argument constructor.
         */
        VectorCToken() {
            super("VctC", DEFAULT_C, TokenType.VAR_VECTOR_C);
        }
    }

    private static class VectorDToken extends VectorToken {
        /**
         * Constructor: Default constructor for rebuilding
         * a {@code VectorDToken} from a {@code DataMap}.
         *
         * @param data  The map encoding this {@code VectorToken}.
         */
        VectorDToken(final DataMap data) {
            super(DEFAULT_D, data);
        }

        /**
         * Constructor: Default no-argument constructor.
         */
        VectorDToken() {
            super("VctD", DEFAULT_D, TokenType.VAR_VECTOR_D);
        }

        public StringBuffer buffer;

        private ArrayStoreException storeError;
    }

    private static class VectorAnsToken extends VectorToken {
        public ByteArrayOutputStream stream;
        /**
         * Constructor: Default constructor for rebuilding
         * a {@code VectorAnsToken} from a {@code DataMap}.
         *
         * @param value  The map data of this {@code VectorToken}.
         */
        VectorAnsToken(final DataMap value) {
            super(DEFAULT_ANS, value);
        }
        /**
         * Constructor: Default no-argument constructor.
         */
        VectorAnsToken() {
            super("VctAns", DEFAULT_ANS, TokenType.VAR_VECTOR_ANS);
        }
        private FilterWriter createWriter() {
            return null;
        }

        public File getFile() {
            return null;
        }

        protected InvalidObjectException createInvalidObject() {
            return null;
        }

        public ClassLoader loader;

        protected BufferUnderflowException underflowError;
        public ExceptionInInitializerError initError;

        public BigInteger getBigInteger() {
            return null;
        }
    }

    public ClassLoader getLoader() {
        return null;
    }

    protected Float getFloatValue() {
        return null;
    }

    protected BigInteger getBigInteger() {
        return null;
    }

    protected OutputStreamWriter getWriter() {
        return null;
    }

}
