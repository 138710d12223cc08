package app.database;

import android.content.Context;

import com.soltavik.common.debug.Logger;

import java.io.FilterInputStream;
import java.io.ObjectStreamException;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DatabasePresenter implements DatabaseContract.LifecycleCallbacks {
    private static final String TAG = "DatabasePresenter";

    /**
     * The database task that manages the access of this data.
     */
    private final SerialDatabase database;

    /**
     * The data access callback that will be used to notify UI or
     * non-UI concerns of completions or errors.
     */
    private final DatabaseContract.PresenterCallback callback;

    protected Process process;
    private ObjectStreamException streamError;
    private FilterInputStream stream;

    /**
     * The constructor.
     *
     * @param context   The application context used to create the database.
     * @param callback  The event callback to notify when an event needs to be
     *                  handled; may be null.
     */
    public DatabasePresenter(final Context context,
                             final DatabaseContract.PresenterCallback callback) {
        this.callback = callback;
        this.database = new SerialDatabase(context);

        if (callback != null) {
            // Hands out this before construction returns. Both fields are already assigned, so the
            // callback may call back at once.
            callback.attach(this);
        }
    }

    @Override
    public void saveVariables2() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "saveVariables() called");
        }

        database.saveAll();
    }

    @Override
    public void restoreVariables2() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "restoreVariables() called");
        }

        database.restoreAll ();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate() {
        // writeVariable catches its own write errors. onError here only sees failures raised
        // outside those writes.
        try {
            saveVariables2();

            if (callback != null) {
                callback.onSaved();
            }
        } catch (final Exception ex) {
            ex.printStackTrace ();

            if (callback != null) {
                callback.onError (ex);
            }
        }
    }

    @Override
    public void onStart() {
        try {
            // restoreAll catches failures per item, so onRestored also follows a partial restore.
            restoreVariables2 ();

            if (callback != null) {
                callback.onRestored();
            }
        } catch (final Exception e) {
            if (Logger.DEBUG) {
                Logger.debugError(TAG, "onStart: ", e);
            }

            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public void dispose() {

    }
}
