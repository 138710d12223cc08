/*
 * Public class wrapping one private AutoCloseable reference, with no methods.
 */
package app.graph;

public class CloseableHolder {
    private AutoCloseable resource;
}
