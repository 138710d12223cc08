/*
 * Contract for a named value that can be read and replaced.
 */
package symbolic.constants;

public interface ValueHolder<T> {
    T getHeldValue();

    void setHeldValue(T value);

    String getHeldName();
}
