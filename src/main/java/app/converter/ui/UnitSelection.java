/*
 * Contract through which ConverterInteractor reaches the current screen to read and set both units
 * and to check for a convertible input.
 */
package app.converter.ui;

import app.units.ConversionUnit;

public interface UnitSelection {
    boolean canConvert();
    void setSourceUnit(ConversionUnit sourceUnit);
    void setTargetUnit(ConversionUnit targetUnit);
    ConversionUnit getTargetUnit();
    ConversionUnit getSourceUnit();

}
