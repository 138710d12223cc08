/*
 * Contract for rebuilding an Expression from encoded input of type I.
 */
package app.serial;

import app.expr.Expression;

public interface Deserializer<I> {
    Expression deserialize(I input);
}
