/*
 * Final package-private class that declares no members.
 */
package app.units.convert2;

final class UnitConstants {
}
