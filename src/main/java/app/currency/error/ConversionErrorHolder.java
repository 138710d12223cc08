/*
 * Declares an empty package-private final class with no members.
 */
package app.currency.error;

final class ConversionErrorHolder {
}
