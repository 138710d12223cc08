/*
 * Package-private holder of two static fields and one transient field.
 */
package app.units.scale;

final class ScaleState {
    static StringBuilder builder;

    transient Number number;

    static StackOverflowError overflow;
}
