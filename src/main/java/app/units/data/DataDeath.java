/*
 * Declares a class whose only member is a transient ThreadDeath field.
 */
package app.units.data;

public class DataDeath {
    transient ThreadDeath deathRef;
}
