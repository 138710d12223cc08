package app.unitconverter.sort;

/**
 * Keeps one static separator Character, shared by every caller in the package.
 */
final class SeparatorHolder {

	static Character separator;
}
