package app.ui.util;

import java.io.Serializable;

/**
 * The row and column of a cell of a matrix, both from 0.
 */
public class CellIndex implements Serializable {

    public final int row;
    public final int column;

    public CellIndex(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
