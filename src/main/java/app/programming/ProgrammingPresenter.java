package app.programming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltavik.common.utils.StreamUtils;
import com.solriria.calc.casio.tavern.document.DocumentActivity;
import com.solriria.calc.casio.tavern.programming.console.view.EditorListView;

import org.matheclipse.core.interfaces.IExpr;

import java.io.IOException;

import app.document.view.FeedItem;
import app.function.doc.FunctionDocumentItem;
import math.eval.MathEngine;

/**
 * Runs the programs of the editor list's cards, adds cards from text files and opens the help
 * page of a suggested function.
 */
public class ProgrammingPresenter implements EditorHost.TaskPresenter {

    private final EditorListView editorList;
    private final Context context;

    /**
     * A presenter of the list, which it sets itself on.
     */
    public ProgrammingPresenter(EditorListView editorList, Context context) {
        this.editorList = editorList;
        this.context = context;
        editorList.setPresenter(this);
    }

    /**
     * Returns an unstarted task that evaluates the input with the engine and reports the result,
     * or what went wrong, to the callback on the main thread, with the input as the request's id.
     */
    @Override
    public AsyncTask<Void, Void, IExpr> executeTask(final MathEngine engine, final ResultCallback resultCallback, final String input) {
        return new AsyncTask<Void, Void, IExpr>() {
            private Throwable error;

            @Override
            protected IExpr doInBackground(Void... params) {
                try {
                    return engine.evaluate(input);
                } catch (Throwable e) {
                    error = e;
                    return null;
                }
            }

            @Override
            protected void onPostExecute(IExpr result) {
                if (error != null) {
                    resultCallback.onError(error, input);
                } else {
                    resultCallback.onResult(result, input);
                }
            }
        };
    }

    /**
     * Adds a card holding the text of the file.
     */
    @Override
    public void onFileSelected(Uri uri) {
        try {
            String text = StreamUtils.readString(context.getContentResolver().openInputStream(uri));
            editorList.addEditor(new ProgrammingEditor(text, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the function's help page.
     */
    @Override
    public void onSuggestionClick(FunctionDocumentItem item) {
        FirebaseAnalytics.getInstance(context).logEvent("programming_open_document", new Bundle());
        Intent intent = new Intent(context, DocumentActivity.class);
        intent.putExtra(DocumentActivity.EXTRA_DOCUMENT,
                new FeedItem(item.getName(), item.getAssetPath(), item.getDescription()));
        context.startActivity(intent);
    }

    /**
     * Receives the outcome of an evaluation.
     */
    public interface ResultCallback {
        void onError(Throwable exception, String requestId);

        void onResult(IExpr result, String requestId);
    }
}
