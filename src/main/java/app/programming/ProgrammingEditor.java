/*
 * Drives one input/result card in the programming list: it binds the card's views, colors them
 * from the input editor's theme, and wires the run, remove and clear buttons. Run passes the input
 * text to the presenter's task on a thread pool and writes back either the formatted result or the
 * error message. An editor can be built around an inflated view or from saved text alone. In the
 * second case the text waits in initialInput and initialResult until bindView applies it, and the
 * text getters fall back to it. setPresenter must be called before the run button is pressed.
 */
package app.programming;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.function.FunctionDocs;
import app.function.doc.FunctionDocumentItem;
import math.eval.MathEngine;
import app.formula2.ExprPrinter;
import app.settings.AppPreferences;
import app.suggest.SuggestAdapter;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditor;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.programming.console.view.EditorListView;
import com.solriria.calc.casio.tavern.view.calcbutton.CalcImageView;

import org.matheclipse.core.interfaces.IExpr;

public class ProgrammingEditor implements SuggestAdapter.OnSuggestionClickListener {

    // Presenter listener
    private EditorHost.TaskPresenter presenter;

    /**
     * Built in bindView from the loaded function docs; its clicks come back through
     * onSuggestionClick.
     */
    private SuggestAdapter adapter;

    // Views
    private CodeEditor inputEditor;
    private CodeEditor resultEditor;
    private ProgressBar progressBar;

    // Task factory
    private MathEngine taskFactory;
    /**
     * The last task handed out by the presenter, kept so a new run or the clear button can cancel
     * it; null until the first run.
     */
    private AsyncTask<Void,Void,IExpr> runningTask;

    // Text to initialize views after inflation
    private String initialInput, initialResult;

    // References to other views
    private EditorListView editorView;
    /**
     * Read only in getTaskFactory, for the exact-mode setting.
     */
    private AppPreferences themeProvider;
    private View view;


    public ProgrammingEditor(EditorListView editorView, View view) {
        bindView(editorView, view);
    }

    /**
     * Builds an unbound editor, as the store and the fragment do; every view field stays null
     * until bindView runs.
     */
    ProgrammingEditor(String initialInput, String initialResult) {
        this.initialInput  = initialInput;
        this.initialResult = initialResult;
    }

    // ---- Listeners & callbacks ---- //

    public View getView2() {
        return view;
    }

    @Override
    public void onSuggestionClick(FunctionDocumentItem item) {
        // Clicks that arrive before setPresenter are dropped.
        if(presenter != null) presenter.onSuggestionClick(item);
    }

    public void setPresenter(EditorHost.TaskPresenter presenter) {
        this.presenter = presenter;
    }

    public void bindView(EditorListView editorView, View view) {
        this.editorView = editorView;
        this.view = view;
        this.inputEditor = (CodeEditor) view.findViewById(R.id.edit_input);
        inputEditor.getDocument().setMode("mathematica");
        this.resultEditor = (CodeEditor) view.findViewById(R.id.edit_result);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        // Must follow the inputEditor assignment, because getContext reads the context from
        // inputEditor and returns null before that.
        themeProvider = AppPreferences.getInstance(getContext());

        EditorTheme editorTheme = inputEditor.getEditorTheme();

        CalcImageView btnRun = (CalcImageView) view.findViewById(R.id.btn_run);
        CalcImageView btnRemove = (CalcImageView) view.findViewById(R.id.btn_remove);

        btnRun.setTextColor(editorTheme.getTextColor());
        btnRemove.setTextColor(editorTheme.getTextColor());
        ((TextView) view.findViewById(R.id.btn_clear)).setTextColor(editorTheme.getTextColor());

        CardView cardView = (CardView) view.findViewById(R.id.card_view);
        cardView.setCardBackgroundColor(editorTheme.getBackgroundColor());

        view.findViewById(R.id.divider).setBackgroundDrawable(new ColorDrawable(editorTheme.getDivider().getColor()));
        view.findViewById(R.id.divider2).setBackgroundDrawable(new ColorDrawable(editorTheme.getDivider().getColor()));

        btnRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runProgram();
            }
        });
        // The remove button calls runCode, which deletes this card instead of running anything.
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runCode();
            }
        });
        view.findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties both fields and cancels any evaluation still in flight.
                inputEditor.setText("");
                if(resultEditor != null) resultEditor.setText("");
                if (runningTask != null) runningTask.cancel(true);
            }
        });

        // Text given to the String constructor is applied here, when the card is first bound.
        if(initialInput != null) inputEditor.setText(initialInput);
        if(initialResult != null && resultEditor != null) resultEditor.setText(initialResult);

        Context context = inputEditor.getContext();
        adapter = new SuggestAdapter(context, android.R.layout.simple_list_item_1, FunctionDocs.loadDocs(context));
        adapter.setListener(this);
        inputEditor.setAdapter(adapter);
        inputEditor.setThreshold(2);
    }

    //==========================================================================================================
    //  Processing data
    //==========================================================================================================

    private void runProgram() {
        // Cancels the previous task before starting a new one, so repeated taps ask the earlier
        // evaluation to stop. The callback hides the progress bar on both paths, and on error it
        // shows only the exception's message.
        if(resultEditor == null || inputEditor == null) return;

        if(runningTask != null) runningTask.cancel(true);
        if(resultEditor != null) resultEditor.setText("");
        if(progressBar != null) progressBar.setVisibility(View.VISIBLE);

        ProgrammingPresenter.ResultCallback callback = new ProgrammingPresenter.ResultCallback() {
            @Override
            public void onError(Throwable exception, String requestId) {
                if(progressBar != null) progressBar.setVisibility(View.GONE);
                if(exception != null && resultEditor != null)
                    resultEditor.setText(exception.getMessage());
            }

            @Override
            public void onResult(IExpr result, String requestId) {
                if(progressBar != null) progressBar.setVisibility(View.GONE);
                if(resultEditor != null)
                    resultEditor.setText(ExprPrinter.format(result));
            }
        };

        String input = inputEditor.getText().toString();
        // The presenter only creates the task. Starting it here on the thread pool lets several
        // cards evaluate in parallel instead of queuing on AsyncTask's serial default executor.
        runningTask = presenter.executeTask(getTaskFactory(), callback, input);
        runningTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An empty input is removed at once. Otherwise a confirmation dialog appears, and only its OK
     * button removes the card, while Cancel just dismisses it.
     */
    private void runCode() {
        if(inputEditor == null || editorView == null) return;
        if(inputEditor.getText().length() == 0){
            editorView.removeEditor(ProgrammingEditor.this);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(editorView.getContext());
        builder
                .setMessage(R.string.message_config_delete)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editorView.removeEditor(ProgrammingEditor.this);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * This accessor and the next two always return null.
     */
    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public Double getNumber() {
        return null;
    }

    protected IllegalArgumentException getArgumentError() {
        return null;
    }

    // ---- Getter, setter, & helpers ---- //

    public MathEngine getTaskFactory() {
        // Created lazily and cached for this editor's lifetime, so later preference changes don't
        // reach it. Exact mode is used when no preferences are bound yet; for example, before
        // bindView themeProvider is null, which gives getInstance(true). It is also used when the
        // setting asks for it.
        if(taskFactory == null){
            taskFactory = MathEngine.getInstance(themeProvider == null || themeProvider.isExactMode());
        }
        return taskFactory;
    }

    String getInputText() {
        // Falls back to the constructor text for unbound editors so the store can still save them;
        // may be null when none was given.
        return inputEditor == null ? initialInput : inputEditor.getText().toString();
    }

    String getResultText() {
        return resultEditor == null ? initialResult : resultEditor.getText().toString();
    }

    private Context getContext() {
        // Null before bindView.
        return inputEditor != null ? inputEditor.getContext() : null;
    }

    CodeEditor getInputEditor() {
        return inputEditor;
    }

    public EditorHost.TaskPresenter getPresenter() {
        return presenter;
    }
}
