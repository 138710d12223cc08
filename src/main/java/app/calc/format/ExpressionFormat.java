package app.calc.format;

import app.expr.DataMap;
import app.expr.Expression;
import app.expr.Matrix2;
import app.expr.reader.AttributeReader;
import app.serial.TokenDeserializer;
import app.serial.TokenSerializer;

import org.json.JSONException;

import java.io.IOException;

/**
 * Writes expressions and matrices as the JSON text of their tokens, and reads them back.
 */
public class ExpressionFormat {
    /** Returns the text of the expression's tokens. */
    public static String printText(Expression expression) {
        DataMap map = new DataMap();
        new TokenSerializer().serialize(expression, map);
        return new AttributeReader(map).toString();
    }

    /** Returns the text of the matrix's cells. */
    public static String printMatrix(Matrix2 matrix) {
        DataMap map = new DataMap();
        matrix.writeTo(map);
        return new AttributeReader(map).toString();
    }

    /** Reads an expression back from the text of printText; other text throws. */
    public static Expression parseExpression(String text) throws IOException {
        try {
            return new TokenDeserializer().deserialize(new AttributeReader(text).readMap());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Reads a matrix back from the text of printMatrix; other text throws. */
    public static Matrix2 parseMatrix(String text) throws IOException {
        try {
            return new Matrix2(new AttributeReader(text).readMap());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
