package app.search;

import app.units.ConversionUnit;

/**
 * Told when a unit of the search results is tapped.
 */
public interface UnitClickListener {

    /** Takes the unit that was tapped. */
    void onUnitClick(ConversionUnit unit);
}
