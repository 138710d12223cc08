/*
 * Holds one package-visible exception reference, failure, marked transient and starting null.
 */
package app.currency.units;

public class ErrorHolder {
    transient Exception failure;
}
