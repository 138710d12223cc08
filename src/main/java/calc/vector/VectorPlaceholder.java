/*
 * Empty public class with no fields or methods of its own.
 */
package calc.vector;

public class VectorPlaceholder {
}
