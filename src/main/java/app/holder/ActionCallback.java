package app.holder;

import android.view.View;

/**
 * An action run for a key or a menu page: a button command, or the binder of a page of keys.
 *
 * @param <R> what the action reports back (for a key: whether the current mode stays)
 * @param <A> the argument handed to the action
 */
public interface ActionCallback<R, A> {

    /**
     * Runs the action with its argument and the view it was started from.
     */
    R invoke(A arg, View anchor);
}
