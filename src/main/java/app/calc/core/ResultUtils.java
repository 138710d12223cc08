/*
 * Declares an empty package-private final class with no members.
 */
package app.calc.core;

final class ResultUtils {
}
