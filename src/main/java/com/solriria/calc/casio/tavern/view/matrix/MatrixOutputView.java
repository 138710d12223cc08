package com.solriria.calc.casio.tavern.view.matrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.calc.core.OutputResult;
import app.expr.Expression;
import app.expr.Matrix2;
import app.ui.ScrollableView;
import app.ui.cursor.CursorHandler;
import app.ui.util.CellIndex;

/**
 * The cells of a matrix in rows, one view per cell. The matrix shown is the variable's own, so a
 * value set here is the variable's value. A tap on a cell selects it and hands its expression to
 * the cell listener.
 */
public class MatrixOutputView extends MatrixView {

    /**
     * Told of the cell that is selected.
     */
    public interface OnCellClickListener {
        /**
         * The cell's expression, its length and the cursor index in it; showNow false shows it as
         * a value that the next key replaces.
         */
        void onCursorUpdate(CursorHandler cell, Expression expression, int expressionLength, int cursorIndex, boolean showNow);
    }

    private CellIndex selected;
    private OnCellClickListener listener;
    private ScrollableView scrollView;

    public MatrixOutputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollableView scrollView) {
        this.scrollView = scrollView;
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.listener = listener;
    }

    /** Shows the matrix, one view per cell, with no cell selected. */
    @Override
    public void setMatrix(Matrix2 matrix) {
        super.setMatrix(matrix);
        selected = null;
    }

    public CellIndex getSelectedIndex() {
        return selected;
    }

    /** Marks the cell as the selected one and scrolls to its row. */
    public void setSelected(int row, int column) {
        selected = new CellIndex(row, column);
        markSelected(row, column);
        if (scrollView != null) {
            scrollView.scrollToPosition(0, rowAt(row).getTop());
        }
    }

    /**
     * Selects the selected cell, or else the first, as a tap does; false clears the selection.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            selectCell();
        } else {
            this.selected = null;
            markSelected(-1, -1);
        }
    }

    /** Shows the cell as selected and the others as not. */
    private void markSelected(int row, int column) {
        for (int r = 0; r < matrix.getRows(); r++) {
            LinearLayout cells = rowAt(r);
            for (int c = 0; c < cells.getChildCount(); c++) {
                cells.getChildAt(c).setSelected(r == row && c == column);
            }
        }
    }

    /** Hands the selected cell, or else the first, to the cell listener, as a tap does. */
    public void selectCell() {
        if (matrix.getRows() > 0) {
            onClick(cellAt(selected != null ? selected.row : 0, selected != null ? selected.column : 0));
        }
    }

    /** Selects the tapped cell and hands its expression to the cell listener. */
    @Override
    public void onClick(View cell) {
        CellIndex index = (CellIndex) cell.getTag();
        setSelected(index.row, index.column);
        if (listener != null) {
            Expression value = matrix.getCell(index.row, index.column);
            listener.onCursorUpdate(null, value, value.size(), value.size(), false);
        }
    }

    /** Puts the result's value in the cell; select also selects it. */
    public void setValueAt(int row, int column, OutputResult result, boolean select) {
        matrix.setCell(row, column, result.getOutputs());
        cellAt(row, column).setExpression(matrix.getCell(row, column));
        if (select) {
            setSelected(row, column);
        }
    }

    /** Sets every cell to zero. */
    public void clearCells() {
        matrix.reset();
        redraw();
    }

    /** Adds an empty row at the end. */
    public void insertRow() {
        resize(matrix.getRows() + 1, matrix.getColumns());
    }

    /** Removes the selected row, or else the last, unless it is the only one. */
    public void deleteRow() {
        if (matrix.getRows() > 1) {
            matrix.removeRow(selected != null ? selected.row : matrix.getRows() - 1);
            redraw();
        }
    }

    /** Adds an empty column at the end. */
    public void insertColumn() {
        resize(matrix.getRows(), matrix.getColumns() + 1);
    }

    /** Removes the last column, unless it is the only one. */
    public void deleteColumn() {
        resize(matrix.getRows(), Math.max(1, matrix.getColumns() - 1));
    }

    private void resize(int rows, int columns) {
        matrix.resize(rows, columns);
        redraw();
    }

    /** Shows the matrix again, keeping the selection where the cell is still there. */
    @Override
    protected void redraw() {
        CellIndex index = selected;
        setMatrix(matrix);
        if (index != null && index.row < matrix.getRows() && index.column < matrix.getColumns()) {
            setSelected(index.row, index.column);
        }
    }

}
