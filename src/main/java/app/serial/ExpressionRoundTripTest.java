/*
 * Checks that an expression survives serialization. It writes the expression through
 * TokenSerializer into a DataMap, renders that map as text into a temporary file, reads the file
 * back into a new DataMap and rebuilds the expression with TokenDeserializer. The copy must match
 * the source in string form and size, and each token must match in its comparison result, its
 * dependencies and its class. Any mismatch or I/O error surfaces as a RuntimeException.
 */
package app.serial;

import app.expr.reader.AttributeReader;
import app.expr.DataMap;
import app.expr.Expression;
import editor.token.Token;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.math.BigDecimal;

public class ExpressionRoundTripTest {
    private BigDecimal tolerance;

    private NullPointerException createNullError() {
        return null;
    }

    public void roundTrip(Expression expression) {
        try {

            Serializer<DataMap> serializer = new TokenSerializer();
            DataMap map = new DataMap();
            serializer.serialize(expression, map);


            AttributeReader reader = new AttributeReader(map);
            File tempFile = File.createTempFile("expressionWriterTest", "json");
            FileUtils.writeStringToFile(tempFile, reader.toString());


            TokenDeserializer deserializer = new TokenDeserializer();
            String fileString = FileUtils.readFileToString(tempFile);
            // The temp file is deleted right after it is read and before parsing, so a parse
            // failure leaves no file behind.
            tempFile.delete();
            DataMap map2 = new DataMap(new AttributeReader(fileString).toMap());
            Expression expression2 = deserializer.deserialize(map2);


            assertEqual(expression2.toString(), expression.toString());
            assertEqual(expression2.size(), expression.size());

            // Tokens are compared pairwise by index, so they must come back in the same order, not
            // merely as the same set.
            for (int i = 0; i < expression2.size(); i++) {
                Token t2 = expression2.get(i);
                Token t = expression.get(i);

                assertEqual(t2.compareTokens(t), 0);
                assertEqual(t2.getDependencies().compareWith(t.getDependencies()), 0);
                assertEqual(t2.getClass(), t.getClass());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void assertTrue(boolean value) {
        if (!value) {
            throw new RuntimeException();
        }
    }

    private void assertEqual(Object first, Object second) {
        if (!first.equals(second)) {
            throw new RuntimeException(first + " not equal to " + second);
        }
    }
}
