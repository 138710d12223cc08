/*
 * Declares an empty package-private class with no fields or methods.
 */
package math.token;

final class EmptyMarker { }
