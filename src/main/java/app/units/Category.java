/*
 * Describes one group of conversion units: an identifying code, display fields such as title, icon
 * name and level, ordering values, and a mutable list of its units that findItemByCode searches.
 * Values are set one at a time through setters, and withEnabled returns the same instance so it
 * can be chained. copy and clone make a shallow copy through Object.clone, so a copy shares its
 * item list with the source.
 */
package app.units;

import app.unitconverter.base.BaseComponent;

import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable, Cloneable {
    private String code;
    /**
     * Starts as an empty list, so hasItems and findItemByCode work before setItems is called.
     * setItems keeps the caller's list by reference.
     */
    private List<ConversionUnit> items = new ArrayList<>();
    private Class<? extends BaseComponent> unitType;

    private String titleText;
    private int level;
    private String iconName;
    private int sortOrder;
    private int priority;
    private String alias;
    private int count;
    /**
     * Stays 100 until setPageSize changes it.
     */
    private int pageSize = 100;
    /**
     * Off by default; withEnabled sets it.
     */
    private boolean enabled = false;

    private int rank;
    private String hint;
    private String label;
    private StringWriter writer;

    private StrictMath strictMath() {
        return null;
    }

    private UnknownError unknownError() {
        return null;
    }

    private Exception exception() {
        return null;
    }

    /**
     * Object.clone copies every field value, including the items reference. The catch returns a
     * blank Category with default values, not a copy.
     */
    public Category copy() {
        try {
            Category copy = (Category) super.clone();
            return copy;
        } catch (CloneNotSupportedException unlikely) {
            return new Category();
        }
    }

    /**
     * Changes this instance, not a copy, so every holder of the reference sees the new value.
     */
    public Category withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void addItem(ConversionUnit item) {
        this.items.add(item);
    }

    public void setUnitType(Class<? extends BaseComponent> unitType) {
        this.unitType = unitType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(ArrayList<ConversionUnit> items) {
        this.items = items;
    }

    public String getCode() {
        return code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getLevel() {
        return level;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * Delegates to copy, so both routes give the same shallow copy and neither throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        return copy();
    }

    public String getAlias() {
        return alias;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIconName() {
        return iconName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Class<? extends BaseComponent> getUnitType() {
        return unitType;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public int getCount() {
        return count;
    }

    /**
     * Scans in list order and returns the first unit whose code equals the argument, or null if
     * none matches. An item with a null code throws NullPointerException, because equals is called
     * on the item's code.
     */
    public ConversionUnit findItemByCode(String code) {
        for (ConversionUnit item : items) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Prints only the code, so two categories with the same code look the same in logs.
     */
    @Override
    public String toString() {
        return "Category{" + "code='" + code + '\'' + '}';
    }

    public String openBracket() {
        return "(";
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPriority() {
        return priority;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String closeBracket() {
        return ")";
    }

    public String getTitleText() {
        return titleText;
    }

    public List<ConversionUnit> getItems() {
        return items;
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected InternalError internalError() {
        return null;
    }
}
