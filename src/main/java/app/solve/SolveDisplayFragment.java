package app.solve;

import android.os.Bundle;
import android.view.View;

import app.calc.core.OutputResult;
import app.calc.model.MatrixDisplayFragment;
import app.expr.Expression;
import app.expr.Matrix2;
import app.ui.util.CellIndex;
import matrix.MatrixVariables;

/**
 * The display of a solve mode: the matrix editor holds the coefficients, one row per equation;
 * the steps of a result and the evaluation screen show on the text display.
 */
public class SolveDisplayFragment extends MatrixDisplayFragment implements SolveContract.EditorView {

    public static final String TAG = "SolveDisplayFragment";
    private static final String KEY_ROWS = "rows";
    private static final String KEY_COLUMNS = "columns";

    private boolean busy;

    /**
     * Returns the display with an editor of the size, its cells zero.
     */
    public static SolveDisplayFragment newInstance(int rows, int columns) {
        Bundle args = new Bundle();
        args.putInt(KEY_ROWS, rows);
        args.putInt(KEY_COLUMNS, columns);
        SolveDisplayFragment fragment = new SolveDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the editor with its first cell selected.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText.setVisibility(View.GONE);
        if (savedInstanceState == null) {
            matrixOutput.setMatrix(MatrixVariables.createMatrix(getArguments().getInt(KEY_ROWS), getArguments().getInt(KEY_COLUMNS)));
            setEditorShowing(true);
            matrixOutput.selectCell();
        }
    }

    /**
     * Shows the input; in the editor an empty input leaves the selected cell's value.
     */
    @Override
    public void replaceWith(Expression expression) {
        if (isEditorShowing() && expression.isEmpty()) {
            matrixInput.setExpression(expression);
        } else {
            super.replaceWith(expression);
        }
    }

    /** Shows the expression as the input and the result as the output. */
    @Override
    public void evaluate(Expression expression, OutputResult result) {
        replaceWith(expression);
        setResult(result);
    }

    /** Returns the coefficients of the editor. */
    @Override
    public Matrix2 getInput() {
        return matrixOutput.getMatrixData();
    }

    /** Shows the editor again, its first cell selected, for new coefficients. */
    @Override
    public void resetState() {
        busy = false;
        setEditorShowing(true);
        matrixOutput.setSelected(0, 0);
    }

    /** True when a value is typed into the selected cell. */
    @Override
    public boolean isReady() {
        return isEditorShowing() && !matrixInput.getExpression().isEmpty()
                && !calculatorController.getController().getEngine().isResultShown();
    }

    /** True when a value is typed into the selected cell. */
    @Override
    public boolean hasPending() {
        return isReady();
    }

    /** Leaves the editor for the text display; busy is the evaluation screen. */
    @Override
    public void setBusy(boolean value) {
        busy = value;
        setEditorShowing(false);
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public void setEditable(boolean editable) {
        setCursorEnabled(editable);
    }

    /** The value typed is in its cell already: the next cell is selected. */
    @Override
    public void showEquals() {
        showNext();
    }

    @Override
    public void showNext() {
        selectBy(1);
    }

    @Override
    public void showPrevious() {
        selectBy(-1);
    }

    /** Drops what was typed; the cell keeps its value. */
    @Override
    public void showDelete() {
        calculatorController.getController().replaceWith(new Expression());
    }

    /** Selects the cell the count of places after the selected one, row by row, round the end. */
    private void selectBy(int count) {
        CellIndex index = matrixOutput.getSelectedIndex();
        if (!isEditorShowing() || index == null) {
            return;
        }
        int columns = getInput().getColumns();
        int cells = getInput().getRows() * columns;
        int next = ((index.row * columns + index.column + count) % cells + cells) % cells;
        matrixOutput.setSelected(next / columns, next % columns);
        matrixOutput.selectCell();
    }
}
