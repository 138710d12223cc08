package app.solve.internal;

import android.content.Intent;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.display.DisplayMode;
import app.graph.GraphListFragment;
import app.menu2.BaseCalcFragment;
import app.solve.SolveCallback;
import app.solve.SolveContract;
import app.solver.engine.EquationSolver;
import app.solve.result.BaseSolveResultHandler;
import app.solver.result.FourVariableRoot;
import app.solver.result.MultiRootResult;
import app.solver.result.QuadraticResult;
import app.solver.result.ThreeVariableRoot;
import app.solver.result.TwoVariableRoot;
import app.base.mode.CalcMode;
import app.calc.types.EquationMode;
import app.calc.types.GroupedEntry;
import app.calc.types.RootCountMode;
import app.base.mode.SolveMode;
import math.eval.MathEngine;
import engine.config.ComplexFormat;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.formula2.ExprPrinter;
import symbolic.constants.VariableRegistry;
import app.graph.function.CartesianFunction;
import app.graph.function.GraphEntry;
import app.graph.theme.ColorPicker;
import app.graph.theme.ColorScheme;
import app.graph.theme.LightScheme;
import app.expr.Expression;
import app.settings.GraphSettings;
import app.settings.SettingsBase;
import com.solriria.calc.casio.tavern.graph.GraphActivity;

import java.util.ArrayList;

/**
 * Calculator fragment for the solve mode
 * used to solve equations as well as matrix roots
 */
public class SolveController<R> extends BaseCalcFragment {

    private final SolveMode engine; //the engine
    private BaseSolveResultHandler<R> callback; //the result callback

    /**
     * callback may be null; setCallback is then skipped here.
     */
    public SolveController(SolveMode engine, BaseSolveResultHandler<R> callback){
        this.engine = engine;
        this.callback = callback;
        //the callback for performing menu events
        //from the solve result view
        if(callback != null)
            this.callback.setCallback(this);
    }

    /**
     * Handles exception of solving
     * @param ex the exception
     */
    private void handleFailure(Exception ex){
        ((SolveContract.ResultListener) getPresenter()).handleError(ex);
        // After the error is reported, the display returns to NORMAL and the editor output is
        // cleared, so a failed solve leaves no partial result shown.
        setDisplayMode(DisplayMode.NORMAL);
        ((SolveContract.EditorView) display).clearOutput();
    }

    /**
     * Pushes a result to the result pane
     * @param result the result to return
     * @param callback the callback
     * @param <T> the type of result
     */
    @SuppressWarnings("unchecked")
    private <T> void publishResult(T result, BaseSolveResultHandler callback) {
        //reset editor
        ((SolveContract.EditorView) display).clearOutput();
        // The old result is cleared before the new one is set, and the display switches to
        // SOLVE_RESULT last, so button clicks reach the handler only once it holds the result.
        callback.clearResult();
        callback.setResult(result);
        setDisplayMode(DisplayMode.SOLVE_RESULT);

    }

    public void onReset() {
        // Reset, clear, refresh and every can* check reject input; these editing actions are not
        // offered in this mode.
        rejectInput();
    }

    public boolean canUndo() {
        rejectInput();
        return false;
    }

    public boolean canClose() {
        rejectInput();
        return false;
    }

    public boolean canSelect() {
        rejectInput();
        return false;
    }

    @Override
    public void onClear() {
        rejectInput();

    }

    public boolean canRedo() {
        rejectInput();
        return false;
    }

    public SolveContract.EditorView getEditor() {
        return (SolveContract.EditorView) super.getComputeCallback();
    }

    @Override
    public void attach(ComputeCallback display, ComputeState state) {
        super.attach(display, state);
        if(callback != null)
            callback.setCallback(this);
    }

    public boolean onKey(int keyCode) {
        // Key codes are never consumed here.
        return false;
    }

    @Override
    public boolean onButtonPressed(int id) {
        // The MODE key (the mode label) opens the mode chooser in every display mode.
        switch(id == com.solriria.calc.casio.tavern.R.id.txt_mode ? DisplayMode.NORMAL : getDisplayMode()){
            case SOLVE_RESULT:
                //forward the button click to the result callback
                //for processing
                //this allows key input to the result
                if(callback != null) {
                    // In SOLVE_RESULT, clicks never reach the base fragment; without a handler
                    // they are simply not consumed.
                    callback.onButtonClick(id);
                    return true;
                }
                //return false
                return false;
        }

        return super.onButtonPressed(id);
    }

    @Override
    public boolean clickEquals(BaseAsyncRunner.ResultListener... listeners) {
        // While solving, the mode picks the solver. The checks are ordered, so a mode that is both
        // EquationMode and RootCountMode takes the equation path.
        if (isSolving()) {

            if (engine instanceof EquationMode) {
                // Exactly two variables use the quadratic solver; every other count uses the
                // polynomial solver.
                if (engine.getVariableCount() != 2) {
                    ((SolveContract.ResultListener) presenter).fetchSecond(new SolveCallback<MultiRootResult>() {
                        @Override
                        public void onResult(MultiRootResult result) {
                            publishResult(result, SolveController.this.callback);
                        }

                        @Override
                        public void onError(Exception ex) {

                            handleFailure(ex);

                        }
                    });
                } else {

                    ((SolveContract.ResultListener) presenter).fetchFirst(
                            new SolveCallback<QuadraticResult>() {
                                @Override
                                public void onResult(QuadraticResult result) {

                                    publishResult(result, SolveController.this.callback);
                                }

                                @Override
                                public void onError(Exception ex) {
                                    handleFailure(ex);
                                }
                            }
                    );
                }
            } else if (engine instanceof RootCountMode) {
                final RootCountMode matrixMode = ((RootCountMode) engine);
                // This local shadows the callback field, so the handlers below name
                // SolveController.this.callback. It is raw so each case can assign a different
                // result type.
                SolveCallback callback;

                // Root counts other than 2, 3 and 4 start no solve, yet submit still returns true.
                switch (matrixMode.getRootCount()) {
                    case 2:
                        //matrix have 2 roots
                        //so solve for them

                        callback = new SolveCallback<TwoVariableRoot>() {
                            @Override
                            public void onResult(TwoVariableRoot result) {
                                publishResult(result, SolveController.this.callback);
                            }

                            @Override
                            public void onError(Exception ex) {
                                handleFailure(ex);
                            }
                        };

                        ((SolveContract.ResultListener) presenter).fetchThird(callback);

                        break;
                    case 3:
                        callback = new SolveCallback<ThreeVariableRoot>() {
                            @Override
                            public void onResult(ThreeVariableRoot result) {
                                publishResult(result, SolveController.this.callback);
                            }

                            @Override
                            public void onError(Exception ex) {
                                handleFailure(ex);
                            }
                        };

                        ((SolveContract.ResultListener) presenter).fetchFourth(callback);

                        break;
                    case 4:
                        //four roots detected
                        //handle this request
                        callback = new SolveCallback<FourVariableRoot>() {
                            @Override
                            public void onResult(FourVariableRoot result) {
                                publishResult(result, SolveController.this.callback);
                            }

                            @Override
                            public void onError(Exception ex) {
                                handleFailure(ex);
                            }
                        };

                        ((SolveContract.ResultListener) presenter).fetchFifth(callback);
                        break;
                }

            } else if (engine instanceof GroupedEntry) {
                ((SolveContract.ResultListener) presenter).solveItem((GroupedEntry) engine, new BaseAsyncRunner.ResultListener() {
                    @Override
                    public void onResult(OutputResult result) {
                        publishResult(result, SolveController.this.callback);
                    }

                    @Override
                    public void onError(Exception ex) {
                        handleFailure(ex);
                    }
                });

            }
            // true is returned as soon as a request is dispatched; results arrive later through
            // the callbacks.
            return true;
        }

        // Not solving: the expression is evaluated directly. This local also shadows the callback
        // field.
        BaseAsyncRunner.ResultListener callback = new BaseAsyncRunner.ResultListener() {
            // The answer is stored before the editor is updated. The next entry is shown only when
            // none is pending, and the editor stays disabled in EVAL_RESULT until onClearAll (AC) enables
            // it again.
            @Override
            public void onResult(OutputResult result) {
                //store the result
                VariableRegistry.storeAnswer(result.getInputs());
                //refresh the editor
                ((SolveContract.EditorView) display).clearOutput();
                //set the text
                ((SolveContract.EditorView) display).evaluate(clearEntries, result);
                //show the next entry when none is pending
                if(!((SolveContract.EditorView) display).hasPending())
                    ((SolveContract.EditorView) display).showNext();
                //set to eval mode
                setDisplayMode(DisplayMode.EVAL_RESULT);
                //disable editor
                ((SolveContract.EditorView) display).setEditable(false);
            }

            // On error the display state is left unchanged, unlike handleFailure.
            @Override
            public void onError(Exception ex) {
                ((SolveContract.ResultListener) getPresenter()).handleError(ex);
                //refresh the editor on error
                ((SolveContract.EditorView) display).clearOutput();
            }
        };

        //set up the configuration
        EvaluateConfig config = createSettings();
        // The config from getEngine() is changed in place before evaluateWith, so evaluation
        // yields decimal values and may yield complex ones.
        config.setCalculateType(ExprForm.DECIMAL);
        config.setComplexOutputType(ComplexFormat.COMPLEX);
        config.setComplexMode(true);

        ((SolveContract.ResultListener) presenter).runAsync(new Expression(clearEntries), callback, config);
        return true;
    }

    @Override
    protected CalcMode getType() {
        return engine;
    }

    @Override
    public boolean onEquals() {
        // Equals, next, previous and delete go to the editor only when it is ready and a solve is
        // in progress; otherwise the base fragment handles them.
        if (getEditor().isReady()
                && isSolving()) {
            ((SolveContract.EditorView) display).showEquals();
            return true;
        }
        return super.onEquals();
    }

    @Override
    public boolean onDownKey() {
        if (getEditor().isReady()
                && isSolving()) {
            ((SolveContract.EditorView) display).showNext();
            return true;
        }
        return super.onDownKey();
    }

    @Override
    public boolean onUpKey() {
        if (getEditor().isReady()
                && isSolving()) {
            ((SolveContract.EditorView) display).showPrevious();
            return true;
        }
        return super.onUpKey();
    }

    @Override
    public boolean onBackspace() {
        if (getEditor().isReady() && isSolving()) {
            ((SolveContract.EditorView) display).showDelete();
            return true;
        }
        return super.onBackspace();
    }

    @Override
    public void onClearAll() {
        // The editor is reset and re-enabled when solving or when the expression is empty. In
        // every case the display returns to NORMAL and false is returned.
        if (isSolving() || clearEntries.isEmpty()) {
            //reset and make persistent
            ((SolveContract.EditorView) display).resetState();
            //make modifiable
            ((SolveContract.EditorView) display).setEditable(true);
        }
        //reset changes in the editor
        super.onClearAll();
        //set the mode to normal
        setDisplayMode(DisplayMode.NORMAL);
    }

    public boolean exportSolution() {

        // Only equation modes can export; every other mode returns false.
        if (engine instanceof EquationMode) {


            try {

                // Row 0 is turned into a polynomial string in x, then parsed and formatted for the
                // graph.
                Expression[] row = getEditor().getInput().getRow(0);

                EvaluateConfig config = createSettings();

                EquationSolver solver = new EquationSolver();

                //get the string
                String polynomialString = solver.buildPolynomialString(row, config, "x");
                //parse it as an expression
                Expression expression = ExprPrinter.parse(polynomialString);
                String formatted = ExprPrinter.format(expression);

                ArrayList<GraphEntry> data = new ArrayList<>();
                //get the settings
                SettingsBase base = ((SolveContract.ResultListener) presenter).getSettings();

                // Without GraphSettings, a LightScheme supplies the colours.
                ColorScheme theme = base instanceof GraphSettings ? ((GraphSettings)base).getColorScheme() :
                        new LightScheme();

                // The colour is picked while data is still empty.
                data.add(new CartesianFunction(formatted,
                        ColorPicker.pickColor(theme, data)));

                //save the graph
                ((SolveContract.ResultListener) presenter).saveGraphs(data, "Solve.xml");

                return true;

            } catch (Exception ex) {
                ((SolveContract.ResultListener) getPresenter()).handleError(ex);
            }
            // A failure is reported through handleError, and false is returned.
            return false;

        }

        return false;

    }

    /**
     * True while the coefficients are entered, false on the evaluation screen that a result's
     * last step leaves for.
     */
    private boolean isSolving() {
        return !getEditor().isBusy();
    }

    /**
     * The Graph key: on a solve result the handler hands the polynomial on to the graph screen;
     * otherwise the first graph document is opened.
     */
    @Override
    public boolean graph() {
        return onButtonPressed(com.solriria.calc.casio.tavern.R.id.btn_graph) || super.graph();
    }

    /**
     * Writes the polynomial as the graph document Solve.xml and opens the graph screen on it.
     */
    public void showGraph() {
        if (exportSolution()) {
            Intent intent = new Intent(presenter.getContext(), GraphActivity.class);
            intent.putExtra(GraphListFragment.KEY_DOCUMENT_FILE, "Solve.xml");
            presenter.getContext().startActivity(intent);
        }
    }

    /**
     * Shows the value of a result's step as the output; null leaves the output as it is.
     */
    public void setSolutionView(OutputResult solution) {
        if (solution != null) {
            getEditor().setResult(solution);
        }
    }

    /**
     * Shows the input again, with its cursor.
     */
    @Override
    public void resetDisplay() {
        super.resetDisplay();
    }

    /**
     * Ends the loading display of the solve whose result is shown.
     */
    public void prepareSolve() {
        getEditor().dismissProgress();
    }

    public void onRefresh() {
        rejectInput();
    }

    @Override
    public ComputeCallback getComputeCallback() {
        return getEditor();
    }

    public boolean canEdit() {
        rejectInput();
        return false;
    }

    public boolean canCopy() {
        rejectInput();
        return false;
    }

    public boolean canPaste() {
        rejectInput();
        return false;
    }
}
