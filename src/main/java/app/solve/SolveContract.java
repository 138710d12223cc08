package app.solve;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.calc.model.DisplayCallbacks;
import app.solver.result.FourVariableRoot;
import app.solver.result.MultiRootResult;
import app.solver.result.QuadraticResult;
import app.solver.result.ThreeVariableRoot;
import app.solver.result.TwoVariableRoot;
import app.calc.types.GroupedEntry;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.expr.Expression;
import app.expr.Matrix2;

import java.io.BufferedOutputStream;
import java.io.LineNumberReader;

/**
 * This is the contract of solve system
 */
public class SolveContract {
    public StackTraceElement getTraceElement(){
        return null;
    }

    public BufferedOutputStream stream;
    protected ClassLoader classLoader;
    protected ClassFormatError error;
    private CharSequence text;

    public LineNumberReader getReader(){ return null; }

    /**
     * Starts the solves and reports their results
     */
    public interface ResultListener extends ComputeState {

        void solveItem(GroupedEntry entry,
                              BaseAsyncRunner.ResultListener listener);

        /**
         * SolveController calls this for an equation mode with exactly two variables; any other
         * variable count goes to fetchSecond.
         */
        void fetchFirst(SolveCallback<QuadraticResult> callback);

        void fetchSecond(SolveCallback<MultiRootResult> callback);

        /**
         * fetchThird, fetchFourth and fetchFifth serve root counts of 2, 3 and 4 respectively.
         */
        void fetchThird(SolveCallback<TwoVariableRoot> callback);

        void fetchFourth(SolveCallback<ThreeVariableRoot> callback);

        void fetchFifth(SolveCallback<FourVariableRoot> callback);

    }

    public interface EditorView extends ComputeCallback, DisplayCallbacks {

        void evaluate(Expression expression, OutputResult result);

        Matrix2 getInput();

        void resetState();

        /**
         * When true during a solve, equals, next, previous and delete are handled by the editor
         * instead of the base fragment.
         */
        boolean isReady();

        boolean hasPending();

        void setBusy(boolean value);

        /** True on the evaluation screen, that setBusy(true) shows: the editor is left. */
        boolean isBusy();

        /** Shows or hides the cursor of the input. */
        void setEditable(boolean editable);

        /** Keeps the value typed and selects the next cell (=). */
        void showEquals();

        /** Selects the next cell. */
        void showNext();

        /** Selects the cell before. */
        void showPrevious();

        /** Clears the selected cell. */
        void showDelete();
    }
}
