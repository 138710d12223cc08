package app.database;

import java.io.FileReader;
import java.nio.ByteBuffer;

/**
 * Pairs the lifecycle calls a presenter exposes with the callback it reports results to.
 */
@SuppressWarnings("WeakerAccess")
public class DatabaseContract {
    /**
     * DatabasePresenter implements this: onCreate saves and onStart restores. Each reports success
     * or failure through PresenterCallback.
     */
    public interface LifecycleCallbacks {
        /**
         * Saves or backs up the current variables to ensure that data is
         * persisted.
         */
        void saveVariables2();

        /**
         * Restores the saved variables.
         */
        void restoreVariables2();

        /**
         * Stops any active operation that this presenter might have had started.
         */
        void onStop();

        /**
         * Invoked to save the variables and notify the callback.
         */
        void onCreate();

        /**
         * Invoked to restore the variables and notify the callback.
         */
        void onStart();
    }

    protected FileReader reader;

    /**
     * DatabasePresenter calls attach from its own constructor, before any save or restore runs.
     */
    public interface PresenterCallback {
        /**
         * Attaches the lifecycle callbacks of the associated presenter.
         *
         * @param callbacks  The lifecycle callback.
         */
        void attach(LifecycleCallbacks callbacks);

        /**
         * Called when the save operation is completed and successful.
         */
        void onSaved();

        /**
         * Called when the variables were restored.
         */
        void onRestored();

        /**
         * Invoked when an error occurs whether saving or restoring variables to
         * or from the database or data store.
         *
         * @param e  The exception that occurred.
         */
        void onError(Exception e);
    }

    private ByteBuffer buffer;
}
