package app.serial;

import app.expr.Expression;

/**
 * Writes an Expression into an output object of type O.
 */
public interface Serializer<O> {
    /**
     * @param expression the expression to be serialized
     * @param output     an object where resulting data will be written to
     * @return 'true' if successful
     */
    boolean serialize(Expression expression, O output);
}
