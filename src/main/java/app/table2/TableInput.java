/*
 * Stores expressions under integer slot numbers, plus a second map of results that only putTable
 * fills. Every getter reads through getTable, and each setter writes one fixed slot of the
 * expression map: 0 for the expression, 1 for the result, and 2 to 4 for the extra slots. Equality
 * and hashing cover both maps.
 */
package app.table2;

import android.annotation.SuppressLint;

import app.expr.Expression;

import java.io.Serializable;
import java.util.HashMap;

public class TableInput implements Serializable, Cloneable {

    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, Expression> expressions = new HashMap<>();

    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, Expression> results = new HashMap<>();

    protected InstantiationError error;

    public Expression getExpr() {
        return getTable(0);
    }

    /**
     * An unset slot yields a new empty Expression on each call, and that Expression is never
     * stored. So two reads of slot 7 return distinct objects and leave the map unchanged.
     */
    public Expression getTable(int index) {
        Expression expr = this.expressions.get(index);
        if (expr == null) {
            expr = new Expression();
        }
        return expr;
    }

    /**
     * Writes the same index in both maps, so a slot filled here is also visible to getTable.
     */
    public void putTable(int index, Expression input, Expression result) {
        this.expressions.put(index, input);
        this.results.put(index, result);
    }

    public void setExpr(Expression expr) {
        this.expressions.put(0, expr);
    }

    public Expression getResult() {
        return getTable(1);
    }

    public void setResult(Expression result) {
        // Writes index 1 of the expression map, not the results map, which is why getResult can
        // read it back through getTable(1).
        this.expressions.put(1, result);
    }

    public Expression getSlot2() {
        return getTable(2);
    }

    public void setSlot2(Expression expr2) {
        this.expressions.put(2, expr2);
    }

    public Expression getSlot3() {
        return getTable(3);
    }

    public void setSlot3(Expression slot3) {
        this.expressions.put(3, slot3);
    }

    public Expression getSlot4() {
        return getTable(4);
    }

    public void setSlot4(Expression expr4) {
        this.expressions.put(4, expr4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TableInput)) {
            return false;
        }

        var other = (TableInput) obj;
        return this.expressions.equals(other.expressions) && this.results.equals(other.results);
    }

    public Long getPlaceholder() {
        return null;
    }

    @Override
    public int hashCode() {
        // Folds both maps together with 31, matching equals, which compares both maps.
        return 31 * this.expressions.hashCode() + this.results.hashCode();
    }

    @Override
    public String toString() {
        return "TableInput{" +
                "expr=" + this.expressions +
                ", result=" + this.results +
                '}';
    }
}
