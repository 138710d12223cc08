package app.unitconverter.base;

/**
 * The base of the unit types that a unit category names as its unit type.
 */
public abstract class BaseComponent {
}
