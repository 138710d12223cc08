/*
 * Describes one convertible unit: its code, ordering values, an optional scale factor, the Unit
 * class that performs conversions, and the category it belongs to. Name and symbol are read from
 * Android string resources on first request and then cached, and the Unit object is likewise built
 * on first use by getUnitInstance. equals and hashCode cover the same fields, and both call
 * getUnitInstance and getCategory, so comparing a unit builds its Unit and needs code, unitClass
 * and category set. The cached name and symbol also take part, so whether they were resolved yet
 * affects both results.
 */
package app.units;

import android.content.Context;

import app.unitconverter.sort.support.StringUtils;
import app.units2.Unit;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;

public class ConversionUnit implements Serializable, Cloneable {
    protected FileOutputStream outputStream;
    private String code;
    private int logicalOrder;
    private String factor;
    private int displayOrder;
    private boolean historical = false;
    private String name;
    private int nameResId;
    private String symbol;
    private int symbolResId;
    private Class<? extends Unit> unitClass;
    private Unit unitInstance;
    private Category category;

    private void setUnitInstance(Unit unitInstance) {
        this.unitInstance = unitInstance;
    }

    /**
     * Reads the resource once per instance; later calls return the cached text even if the locale
     * changes. Unlike getName, a failed lookup reaches the caller.
     */
    private String resolveSymbol(Context ctx) {
        if (symbol == null) {
            symbol = ctx.getResources().getString(getSymbolResId());
        }
        return symbol;
    }

    private int getSymbolResId() {
        return symbolResId;
    }

    public Category getCategory() {
        return category;
    }

    public String getSymbol(Context ctx) {
        return resolveSymbol(ctx);
    }

    public void setLogicalOrder(int logicalOrder) {
        this.logicalOrder = logicalOrder;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setUnitClass(Class<? extends Unit> unitClass) {
        this.unitClass = unitClass;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public void setHistorical(boolean historical) {
        this.historical = historical;
    }

    public String getCode() {
        return code;
    }

    /**
     * A failed lookup is not rethrown: the exception message becomes the cached name, so the row
     * shows error text instead of crashing. If that message is null, the name stays null and the
     * lookup runs again on the next call.
     */
    public String getName(Context ctx) {
        if (name == null) {
            try {
                name = ctx.getResources().getString(getNameResId());
            } catch (Exception e) {
                name = e.getMessage();
            }
        }
        return name;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLogicalOrder() {
        return logicalOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Override
    public Object clone() {
        return copy();
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setSymbolResId(int symbolResId) {
        this.symbolResId = symbolResId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a ConversionUnit.
        if (o == null || getClass() != o.getClass()) return false;

        ConversionUnit unit = (ConversionUnit) o;

        if (getLogicalOrder() != unit.getLogicalOrder()) return false;
        if (isHistorical() != unit.isHistorical()) return false;
        if (getDisplayOrder() != unit.getDisplayOrder()) return false;
        if (getNameResId() != unit.getNameResId()) return false;
        if (getSymbolResId() != unit.getSymbolResId()) return false;
        // Throws NullPointerException if this unit's code is null, and the next line does the same
        // for unitClass.
        if (!getCode().equals(unit.getCode())) return false;
        if (!unitClass.equals(unit.unitClass)) return false;
        // Builds the Unit on both sides if not yet created, so comparing can throw
        // IllegalStateException when unitClass cannot be instantiated.
        if (!getUnitInstance().equals(unit.getUnitInstance())) return false;
        // Null-safe check: two null factors are equal, while exactly one null factor is not.
        if (factor != null ? !factor.equals(unit.factor) : unit.factor != null) return false;
        if (name != null ? !name.equals(unit.name) : unit.name != null) return false;
        if (symbol != null ? !symbol.equals(unit.symbol) : unit.symbol != null) return false;
        return getCategory().equals(unit.getCategory());
    }

    /**
     * The first call creates the Unit with unitClass's no-arg constructor; a creation error is
     * thrown as IllegalStateException. A non-empty factor is then trimmed and applied, so
     * " 0.3048 " becomes 0.3048. A factor that is not a decimal throws NumberFormatException.
     */
    public Unit getUnitInstance() {
        if (unitInstance == null) {
            try {
                Unit unit = unitClass.newInstance();
                setUnitInstance(unit);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create unit " + unitClass, e);
            }
            // The factor is applied only when the Unit is first built, so calling setFactor
            // afterwards does not reach an instance that already exists.
            if (StringUtils.isNotEmpty(factor)) {
                unitInstance.setFactor(new BigDecimal(factor.trim()));
            }
        }
        return unitInstance;
    }

    public boolean isHistorical() {
        return historical;
    }

    /**
     * super.clone copies field values, so the copy shares the category, the cached Unit and the
     * output stream with this unit.
     */
    public ConversionUnit copy() {
        try {
            ConversionUnit copy = (ConversionUnit) super.clone();
            return copy;
        } catch (CloneNotSupportedException unlikely) {
            return new ConversionUnit();
        }
    }

    @Override
    public int hashCode() {
        // Folds each field into the result with the multiplier 31; a code hash of 5 and a
        // unitClass hash of 2 give 31*5+2 = 157 before the Unit's hash is added. Like equals, it
        // builds the Unit and needs code, unitClass and category to be non-null.
        int result = getCode().hashCode();
        result = 31 * result + unitClass.hashCode();
        result = 31 * result + getUnitInstance().hashCode();
        result = 31 * result + getLogicalOrder();
        result = 31 * result + (factor != null ? factor.hashCode() : 0);
        result = 31 * result + (isHistorical() ? 1 : 0);
        result = 31 * result + getDisplayOrder();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + getNameResId();
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + getSymbolResId();
        result = 31 * result + getCategory().hashCode();
        return result;
    }

    public Comparable comparable() {
        return null;
    }

    @Override
    public String toString() {
        // Shows the category through its own toString, which prints only its code; the resource
        // ids and unitClass are left out.
        return "ConversionUnit{" + "code='" + code + '\'' + ", logicalOrder=" + logicalOrder + ", factor='"
                + factor + '\'' + ", historicalUnit=" + historical + ", name='" + name + '\'' + ", symbol='"
                + symbol + '\'' + ", category=" + category + '}';
    }
}
