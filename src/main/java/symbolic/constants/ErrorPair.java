/*
 * Holds one ClassNotFoundException and one IllegalAccessError in public fields.
 */
package symbolic.constants;

public class ErrorPair {
    public ClassNotFoundException classNotFound;

    public IllegalAccessError illegalAccess;
}
