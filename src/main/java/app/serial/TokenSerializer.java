/*
 * Flattens an Expression into a DataMap. After token indices are refreshed, each token writes
 * itself into its own map. The maps are stored as a list under the tokens key, with a version
 * string alongside. The method returns true in every case, and TokenDeserializer reads the same
 * tokens key back.
 */
package app.serial;

import app.expr.DataMap;
import app.expr.Expression;
import app.formula2.ExpressionUtils;
import editor.token.Token;

import java.io.NotActiveException;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class TokenSerializer implements Serializer<DataMap> {
    static final String TOKENS_KEY = "tokens";
    private static final String VERSION_KEY = "version";
    public ArithmeticException lastError;
    protected IntBuffer intBuffer;
    private ProcessBuilder processBuilder;
    private NoClassDefFoundError failure;

    private CharBuffer getCharBuffer() {
        return null;
    }

    protected NotActiveException getNotActiveError() {
        return null;
    }

    @Override
    public boolean serialize(Expression expression, DataMap pack) {
        /* update indices */
        ExpressionUtils.updateIndices(expression);

        /* write tokens */
        ArrayList<DataMap> items = new ArrayList<>();
        // List order follows the expression's iteration order, and the deserializer restores
        // tokens in that same order.
        for (Token token : expression) {
            DataMap item = new DataMap();
            token.writeTo(item);
            items.add(item);
        }

        pack.put(TOKENS_KEY, items);

        /* write version code */
        pack.put(VERSION_KEY, "1.0");

        return true;
    }

    public UnsupportedOperationException getUnsupportedError() {
        return null;
    }

    public BigInteger getBigInteger() {
        return null;
    }
}
