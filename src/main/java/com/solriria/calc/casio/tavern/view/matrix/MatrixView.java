package com.solriria.calc.casio.tavern.view.matrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.MathDisplayView;

import java.util.List;

import app.expr.Expression;
import app.expr.Matrix2;
import app.ui.cursor.CursorHandler;
import app.ui.util.CellIndex;
import matrix.AbstractMatrixValue;

/**
 * A grid of the cells of a matrix in rows, one view per cell, under a row of column titles when
 * they are set. A tap on a cell hands it to the cell listener.
 */
public class MatrixView extends LinearLayout implements View.OnClickListener {

    /**
     * Told of the cell that is tapped.
     */
    public interface OnCellClickListener {
        /** The cell's view, its value, its row and column; resultAvailable when it holds one. */
        void onCellClick(CursorHandler cell, Expression value, int row, int column, boolean resultAvailable);
    }

    /** The matrix shown. */
    protected Matrix2 matrix = new Matrix2(0, 0);
    private OnCellClickListener cellListener;
    private List<CharSequence> titles;
    private int textSize = 24;

    public MatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.cellListener = listener;
    }

    /** Sets the titles shown above the columns from the next matrix shown; null shows none. */
    public void setColumnTitles(List<CharSequence> titles) {
        this.titles = titles;
    }

    /** Shows the variable's matrix. */
    public void setMatrix(AbstractMatrixValue value) {
        setMatrix(value.getMatrix());
    }

    /** Shows the matrix, one view per cell. */
    public void setMatrix(Matrix2 matrix) {
        this.matrix = matrix;
        removeAllViews();
        if (titles != null) {
            LinearLayout row = new LinearLayout(getContext());
            for (CharSequence title : titles) {
                TextView titleView = new TextView(getContext());
                titleView.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.matrix_cell_width));
                titleView.setText(title);
                row.addView(titleView);
            }
            addView(row);
        }
        for (int r = 0; r < matrix.getRows(); r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < matrix.getRow(r).length; c++) {
                MathDisplayView cell = new MathDisplayView(getContext(), null);
                cell.setCursorEnable(false);
                cell.setBackgroundResource(R.drawable.matrix_cell_background);
                cell.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.matrix_cell_width));
                cell.setTag(new CellIndex(r, c));
                cell.setOnClickListener(this);
                cell.setTextSize(textSize);
                cell.setExpression(matrix.getCell(r, c));
                row.addView(cell);
            }
            addView(row);
        }
    }

    public Matrix2 getMatrixData() {
        return matrix;
    }

    /** Sets the text size of the cells, in sp. */
    public void setCellTextSize(int size) {
        textSize = size;
        redraw();
    }

    /** Shows the matrix again. */
    protected void redraw() {
        setMatrix(matrix);
    }

    /** Hands the tapped cell to the cell listener. */
    @Override
    public void onClick(View cell) {
        CellIndex index = (CellIndex) cell.getTag();
        if (cellListener != null) {
            Expression value = matrix.getCell(index.row, index.column);
            cellListener.onCellClick((CursorHandler) cell, value, index.row, index.column, !value.isEmpty());
        }
    }

    /** Returns the view of the row of cells. */
    protected LinearLayout rowAt(int row) {
        return (LinearLayout) getChildAt(titles != null ? row + 1 : row);
    }

    /** Returns the view of the cell. */
    protected MathDisplayView cellAt(int row, int column) {
        return (MathDisplayView) rowAt(row).getChildAt(column);
    }
}
