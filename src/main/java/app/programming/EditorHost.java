/*
 * Groups the two presenter contracts of the programming screen. TaskPresenter creates evaluation
 * tasks and receives suggestion clicks and imported file Uris. EditorPresenter creates, adds,
 * removes and lists editors and hands them a TaskPresenter.
 */
package app.programming;

import android.net.Uri;
import android.os.AsyncTask;

import java.nio.IntBuffer;
import java.util.ArrayList;

import math.eval.MathEngine;
import app.suggest.SuggestAdapter;
import org.matheclipse.core.interfaces.IExpr;

public class EditorHost {

    private StringBuilder builder;
    public NullPointerException lastError;
    protected ArrayIndexOutOfBoundsException fallbackError;
    private IntBuffer indexBuffer;

    public interface TaskPresenter extends SuggestAdapter.OnSuggestionClickListener{
        /**
         * Creates the task that evaluates the input; the caller starts it
         */
        AsyncTask<Void, Void, IExpr> executeTask(MathEngine engine, ProgrammingPresenter.ResultCallback resultCallback, String input);

        /**
         * The fragment calls this only with a non-null Uri returned by its file picker.
         */
        void onFileSelected(Uri uri);
    }

    public interface EditorPresenter{
        ProgrammingEditor createEditor();

        ProgrammingEditor addEditor(ProgrammingEditor editor);

        void removeEditor(ProgrammingEditor view);

        ArrayList<ProgrammingEditor> getAllEditors();

        void setPresenter(TaskPresenter presenter);
    }

    private AssertionError getLastFailure() {
        return null;
    }
}
