package calc.vector;

import engine.config.EvaluateConfig;
import app.formula2.ExprPrinter;
import math.token.TokenType;
import matrix.AbstractMatrixValue;
import app.expr.DataMap;
import app.expr.Matrix2;

import java.io.FileWriter;
import java.io.IOException;
import java.io.NotSerializableException;

/**
 * Token wrapping a matrix of which only row 0 is formatted. The matrix is written out only when
 * the symbol is empty.
 */
public class VectorToken extends AbstractMatrixValue {
    public VerifyError verifyError;
    public Throwable throwable;
    public StackOverflowError overflowError;
    public IOException ioError;

    /**
     * The matrix held by this {@code VectorToken} instance.
     *
     * @see #setAssociativity(Matrix2)
     * @see #getMatrix
     */
    private final Matrix2 matrix;

    /**
     * Constructor one: Creates a {@code VectorToken} holding the given
     * {@code Matrix2} and reading its other properties from a {@code DataMap}.
     *
     * @param results      The matrix to wrap by this {@code VectorToken}.
     * @param matrixValue  The map holding the other properties of this token.
     */
    public VectorToken(final Matrix2 results, final DataMap matrixValue) {
        // The superclass reads the symbol and other properties from the map; the matrix comes only
        // from results.
        super(matrixValue);

        this.matrix = results;
    }

    /**
     * Constructor two: Constructor to use when a {@code VectorToken}
     * is being re-created from a {@code DataMap}. The matrix is read from
     * its {@code "value"} entry.
     *
     * @param data  The map to use when re-creating this {@code VectorToken}.
     */
    public VectorToken(final DataMap data) {
        super(data);

        // The "value" entry is written by writeTo only for tokens whose symbol is empty.
        this.matrix = new Matrix2(data.getMap("value"));
    }

    /**
     * Constructor three: Convenience constructor to use primarily by
     * operations associated with this type of token.
     *
     * @param symbol  The human-friendly symbol of this instance.
     * @param matrix  The matrix to associate with this token.
     * @param type    The type that this instance represents.
     */
    VectorToken(final String        symbol,
                final Matrix2 matrix,
                final TokenType type) {
        super(symbol, type);

        this.matrix = matrix;
    }

    @Override
    public String format (final EvaluateConfig config) {
        // With no rows there is no row 0 to read, so the empty form is returned first.
        if (getRowCount () == 0) {
            return "{}";
        }

        final StringBuilder builder = new StringBuilder();

        builder.append('{');

        // Only row 0 is printed and later rows are ignored. Cells are joined by commas with no
        // spaces, so two cells a and b give {a,b}.
        for (int column_index = 0;
                column_index < getMatrix().getRow(0).length;
                column_index++) {
            if (column_index != 0) {
                builder.append(",");
            }

            builder.append(ExprPrinter.print(getMatrix().getRow(0)
                                                      [column_index]));
        }

        builder.append("}");

        return builder.toString();
    }

    /**
     * Shares the content of {@code associativity} into the matrix of this
     * {@code VectorToken}.
     * <p>
     * The {@link Matrix2#shareFrom(Matrix2)} method is used
     * for this operation.
     * </p>
     *
     * @param associativity    The matrix to share.
     */
    @Override
    public void setAssociativity (final Matrix2 associativity) {
        // Shares into the existing matrix instead of replacing it, since the field is final. Every
        // token built on the same Matrix2, such as all tokens over one factory default, sees the
        // new content.
        matrix.shareFrom(associativity);
    }

    @Override
    public void writeTo(DataMap map) {
        super.writeTo(map);

        // Named tokens are rebuilt from their shared default matrix. Only symbol-less tokens need
        // their cells embedded under "value".
        boolean embedMarker = isEmpty();

        if (embedMarker) {
            final DataMap dataValue = new DataMap();

            getMatrix().writeTo(dataValue);

            map.put("value", dataValue);
        }

        // VectorFactory.create uses this tag to rebuild a plain VectorToken when the type is not
        // one of the named vectors.
        map.put("tokenClass", "vector");
    }

    /**
     * Returns the matrix that this {@code VectorToken} represents.
     *
     * @return The matrix that this {@code VectorToken} represents.
     */
    @Override
    public Matrix2 getMatrix() {
        return matrix;
    }

    /**
     * Tells whether this token has no symbol, in which case its matrix
     * is written along with it.
     *
     * @return true if the symbol of this token is empty.
     */
    public boolean isEmpty() {
        return symbol.isEmpty();
    }

    @Override
    public Object getHeldValue() {
        return getMatrix();
    }

    @Override
    public String toString() {
        // format never reads its config, so passing null is allowed.
        return format(null);
    }

    /**
     * Returns false always since the value held by this type of token
     * is a matrix.
     *
     * @return false always.
     */
    @Override
    public boolean isNumber() {
        return false;
    }

    /**
     * Returns true all the time.
     *
     * @return true all the time.
     */
    @Override
    public boolean isConversion() {
        return true;
    }

    private UnsupportedOperationException unsupportedOp() {
        return null;
    }

    private StringBuffer buffer() {
        return null;
    }

    protected NotSerializableException createError() {
        return null;
    }

    private FileWriter writer() {
        return null;
    }
}
