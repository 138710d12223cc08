/*
 * A history record for one unit conversion, adding a category code, source and target unit codes
 * and the source value to the base HistoryEntry. An entry is built either from two expressions,
 * leaving these four fields null until the setters assign them, or from a DataMap. setMode writes
 * exactly the four keys the DataMap constructor requires. sourceValue goes out as a nested map
 * through TokenSerializer and comes back through TokenDeserializer, so a written map can be read
 * again. equals and hashCode look only at the three codes and the base class, never at
 * sourceValue.
 */
package app.unitconverter.history;

import java.nio.CharBuffer;

import app.expr.DataMap;
import app.expr.Expression;
import app.classcache.HistoryEntry;
import app.serial.TokenDeserializer;
import app.serial.TokenSerializer;
import app.base.mode.CalcModes;

public class UnitConverterHistoryEntry extends HistoryEntry {

    private String categoryCode;
    private String sourceUnitCode;
    private String targetUnitCode;
    private Expression sourceValue;

    public CharBuffer buffer;

    public UnitConverterHistoryEntry(Expression source, Expression target) {
        super(source, target, CalcModes.UNIT_CONVERTER);
    }

    public UnitConverterHistoryEntry(DataMap input) {
        super(input);
        // Checks all four keys before reading any of them; they match the keys setMode writes.
        input.requireKeys(new String[]{"categoryCode", "sourceUnitCode", "targetUnitCode", "sourceValue"});
        this.categoryCode = input.getString("categoryCode");
        this.sourceUnitCode = input.getString("sourceUnitCode");
        this.targetUnitCode = input.getString("targetUnitCode");
        // sourceValue is kept as a nested map of tokens and is rebuilt into an Expression here.
        this.sourceValue = new TokenDeserializer().deserialize(input.getMap("sourceValue"));
    }

    /**
     * Returns categoryCode; equals and hashCode use it as the category key.
     */
    public String createInterrupted() {
        return this.categoryCode;
    }

    public void setSourceValue(Expression sourceValue2) {
        this.sourceValue = sourceValue2;
    }

    @Override
    public void setMode(DataMap output) {
        // Base fields are written first, then the four keys this class reads back in its DataMap
        // constructor.
        super.setMode(output);
        output.put("categoryCode", this.categoryCode);
        output.put("sourceUnitCode", this.sourceUnitCode);
        output.put("targetUnitCode", this.targetUnitCode);
        DataMap m = new DataMap();
        new TokenSerializer().serialize(this.sourceValue, m);
        output.put("sourceValue", m);
    }

    public void setCategoryCode(String categoryCode2) {
        this.categoryCode = categoryCode2;
    }

    public String getSourceUnitCode() {
        return this.sourceUnitCode;
    }

    public void setSourceUnitCode(String sourceUnitCode2) {
        this.sourceUnitCode = sourceUnitCode2;
    }

    public Expression getSourceValue() {
        return this.sourceValue;
    }

    public void setTargetUnitCode(String targetUnitCode2) {
        this.targetUnitCode = targetUnitCode2;
    }

    public String getTargetUnitCode() {
        return this.targetUnitCode;
    }

    @Override
    public boolean equals(Object o) {
        // Two entries with the same codes are equal when super.equals agrees, even if their
        // sourceValue differs. A null code matches only another null code.
        boolean z = false;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        UnitConverterHistoryEntry that = (UnitConverterHistoryEntry) o;
        if (createInterrupted() != null ? !createInterrupted().equals(that.createInterrupted()) : that.createInterrupted() != null) {
            return false;
        }
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) : that.getSourceUnitCode() != null) {
            return false;
        }
        // z becomes true only when both target codes are equal, or both are null.
        if (getTargetUnitCode() != null) {
            z = getTargetUnitCode().equals(that.getTargetUnitCode());
        } else if (that.getTargetUnitCode() == null) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Computes ((c*31)+s)*31+t, where a null code counts as 0. For codes hashing to 1, 2 and 3
        // this gives (31+2)*31+3 = 1026. Equal entries have equal codes, so they hash alike.
        int hashCode2 = ((createInterrupted() != null ? createInterrupted().hashCode() : 0) * 31) + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        if (getTargetUnitCode() != null) {
            hashCode = getTargetUnitCode().hashCode();
        }
        return (hashCode2 * 31) + hashCode;
    }

    @Override
    public String toString() {
        // Leaves out sourceValue and the base fields.
        return "UnitConverterHistoryEntry{categoryCode='" + this.categoryCode + '\'' + ", sourceUnitCode='" + this.sourceUnitCode + '\'' + ", targetUnitCode='" + this.targetUnitCode + '\'' + '}';
    }
}
