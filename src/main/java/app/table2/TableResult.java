/*
 * Holds three lists of output results named x, fx and gx, kept exactly as the constructor receives
 * them and returned by reference from the getters. Although it extends CalcResult, getInputs and
 * getOutputs throw ResourceException, so callers must use the list getters instead.
 */
package app.table2;

import app.calc.core.CalcResult;
import app.calc.core.OutputResult;
import app.expr.Expression;
import engine.error.ResourceException;

import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;

public class TableResult extends CalcResult implements Serializable, Cloneable {

    public IllegalThreadStateException label;

    protected UnsupportedOperationException note;

    private final ArrayList<OutputResult> xList;

    private final ArrayList<OutputResult> fxList;

    private final ArrayList<OutputResult> gxList;

    /**
     * Stores the lists without copying, so later changes made by the caller show up in this
     * result.
     */
    public TableResult(ArrayList<OutputResult> xList, ArrayList<OutputResult> fxList, ArrayList<OutputResult> gxList) {
        this.xList = xList;
        this.fxList = fxList;
        this.gxList = gxList;
    }

    private StringIndexOutOfBoundsException getMissingIndex() {
        return null;
    }

    private NoSuchMethodException getMissingMethod() {
        return null;
    }

    public ArrayList<OutputResult> getFxList() {
        return this.fxList;
    }

    public ArrayList<OutputResult> getGxList() {
        return this.gxList;
    }

    @Override
    public Expression getInputs() {
        // Throws on every call; the table result offers no single input expression.
        throw new ResourceException();
    }

    @Override
    public Expression getOutputs() {
        throw new ResourceException();
    }

    public ArrayList<OutputResult> getXList() {
        return this.xList;
    }

    protected Double getDoubleOrNull() {
        return null;
    }

    protected Writer getWriterOrNull() {
        return null;
    }

    @Override
    public String toString() {
        // Prints fx, then gx, then x, which is not the order of the constructor arguments.
        return "TableResult{" +
                "fx=" + this.fxList +
                ", gx=" + this.gxList +
                ", x=" + this.xList +
                '}';
    }

}
