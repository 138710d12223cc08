package app.holder;

/**
 * A function from one value to another.
 *
 * @param <I> the input
 * @param <O> the output
 */
public interface Transform<I, O> {

    /**
     * Returns the value made from the input.
     */
    O apply(I input);
}
