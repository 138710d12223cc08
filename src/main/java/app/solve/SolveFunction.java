package app.solve;

import android.view.View;

/**
 * A solve that runs in the background: from the input to the result.
 */
public interface SolveFunction<R, I> {

    /** Returns the result of the input. */
    R compute(I input, View view);
}
