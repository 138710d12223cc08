package app.solve;

/**
 * Told of the result of a solve, or of its error.
 */
public interface SolveCallback<R> {

    /** Takes the result. */
    void onResult(R result);

    /** Takes the error that ended the solve. */
    void onError(Exception ex);
}
