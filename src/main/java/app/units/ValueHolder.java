/*
 * Holds three fields, a Short, a map and an error, and declares no methods.
 */
package app.units;

import java.util.AbstractMap;

abstract class ValueHolder {
    public Short shortValue;
    transient AbstractMap map;
    private IllegalAccessError accessError;
}
