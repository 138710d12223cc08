package app.calc.model;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseFullscreenDialog;
import com.solriria.calc.casio.tavern.R;

import java.nio.BufferOverflowException;
import java.util.ArrayList;

/**
 * Grid picker for a matrix size. Clicking a cell highlights the rectangle from the top-left corner
 * to that cell. Confirming reports 1-based row and column counts.
 */
public class MatrixSizePickerFragment extends BaseFullscreenDialog implements View.OnClickListener {
    /**
     * A list of all the cells inside the picker.
     */
    private final ArrayList<ArrayList<View>> cellRows = new ArrayList<>();
    protected OutOfMemoryError memoryError;
    protected StringIndexOutOfBoundsException transaksi;
    public BufferOverflowException pickerError;
    private TextView sizeText;
    private OnSizeSelectedListener sizeListener;
    /**
     * The currently selected size.
     */
    private Integer[] selectedSize = null;
    /**
     * The initial size of the picker.
     */
    private int[] initialSize = null;
    private static final String ARG_INITIAL_SIZE = "initialSize";
    public VirtualMachineError notificationError;

    public MatrixSizePickerFragment() {

    }

    /**
     * The listener is kept in a field only; the initial size is also kept in the arguments bundle.
     */
    public static MatrixSizePickerFragment newInstance(OnSizeSelectedListener sizeListener, int[] initialSize) {
        Bundle args = new Bundle();
        args.putIntArray(ARG_INITIAL_SIZE, initialSize);

        MatrixSizePickerFragment fragment = new MatrixSizePickerFragment();
        fragment.setArguments(args);

        fragment.setSizeListener(sizeListener);
        fragment.setInitialSize(initialSize);

        return fragment;
    }

    /**
     * Registers this fragment as the click listener of every cell. It must run after collectCells
     * has filled cellRows.
     */
    private void createBoolean() {
        for (ArrayList<View> row : this.cellRows) {
            for (View cell : row) {
                cell.setOnClickListener(this);
            }
        }
    }

    /**
     * Sends the selected size to the sizeListener and dismisses the dialog.
     */
    private void confirmSelection() {
        if (this.sizeListener != null) {
            // selectedSize holds 0-based indices. For example, {1, 3} reports 2 rows and 4
            // columns.
            this.sizeListener.onSizeSelected(this.selectedSize[0] + 1, this.selectedSize[1] + 1);
        }

        dismiss();
    }

    /**
     * Refreshes the text to represent the currently selected size.
     */
    private void updateSizeText() {
        // For example, {2, 2} gives "3 × 3".
        final String txt = (selectedSize[0] + 1) + " " + '\u00D7' + " " + (selectedSize[1] + 1);
        this.sizeText.setText(txt);
    }

    /**
     * Collects all the cells in specific rows from the view, so that they can be highlighted later.
     *
     * @param view the root view of the dialog
     */
    private void collectCells(View view) {
        // remove all existing cells from the array
        this.cellRows.clear();

        // collect cells (row-wise)
        LinearLayout tableLayout = (LinearLayout) view.findViewById(R.id.table_layout);

        // initialize the array to have the same layout/format as the table's
        for (int r = 0; r < tableLayout.getChildCount(); ++r){
            // Children that are not LinearLayouts are skipped. Since r still counts them, a tag
            // such as "2x3" reflects the child position rather than the index in cellRows.
            if (tableLayout.getChildAt(r) instanceof LinearLayout) {
                ArrayList<View> row = new ArrayList<>();

                LinearLayout rowLayout = (LinearLayout) tableLayout.getChildAt(r);
                for (int c = 0; c < rowLayout.getChildCount(); ++c){
                    View cell = rowLayout.getChildAt(c);
                    cell.setTag((r + 1) + "x" + (c + 1));
                    row.add(cell);
                }

                this.cellRows.add(row);
            }
        }
    }

    /**
     * Highlights all cells up to and including the cell specified. Obviously, this is supposed
     * to be called just after a click to a cell.
     *
     * @param cell the clicked cell
     */
    private void highlightCells(final View cell) {
        // search for the pressed cell; null if it is not a cell of the picker
        final Integer[] indices = findCellIndex(cell);

        for (ArrayList<View> row : cellRows) {
            for (View item : row) {
                item.setPressed(false);
            }
        }

        if (indices != null) {
            // highlight the appropriate cells
            for (int row = 0; row <= indices[0]; ++row) {
                for (int column = 0; column <= indices[1]; ++column) {
                    this.cellRows.get(row).get(column).setPressed(true);
                }
            }
        }

        // press the clicked cell again after the reset above
        cell.postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.setPressed(true);
            }
        }, 50);

        // update status variables
        this.selectedSize = indices;
        updateSizeText();
    }

    /**
     * Gets the {@link View} cell specified and returns its position in their respective
     * {@link LinearLayout}s. If the parameter passed does not belong to any LinearLayout, this
     * method returns null instead.
     *
     * @param source the cell whose index is to be found
     * @return the index of the cell, or null if the source does not belong to any LinearLayout
     */
    private Integer[] findCellIndex(View source) {
        for (int r = 0; r < this.cellRows.size(); ++r){
            for (int c = 0; c < cellRows.get(r).size(); ++c){
                if (source == cellRows.get(r).get(c)) {
                    // Returns a 0-based {row, column}.
                    return new Integer[] {r, c};
                }
            }
        }

        return null; // source is not found in any LinearLayout
    }

    //region superclass overrides
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.sizeText = (TextView) view.findViewById(R.id.txt_size);

        if (this.initialSize == null && getArguments() != null) {
            this.initialSize = getArguments().getIntArray(ARG_INITIAL_SIZE);
        }

        // collect cells (row-wise)
        collectCells(view);
        createBoolean();

        // add click listener to confirm button
        view.findViewById(R.id.btn_select).setOnClickListener(this);

        // initialize the picker's status
        View initiallySelectedCell;
        // initialSize is a 1-based {rows, columns} pair and must lie within the grid, or get()
        // throws IndexOutOfBoundsException. The 3x3 default needs at least three rows of three
        // cells.
        if (this.initialSize == null || this.initialSize.length < 2) {
            initiallySelectedCell = this.cellRows.get(2).get(2); // default size: 3x3
        } else {
            final int row = this.initialSize[0] - 1;
            final int column = this.initialSize[1] - 1;

            initiallySelectedCell = this.cellRows.get(row).get(column);
        }

        // A simulated click sets selectedSize and the size text, so confirming works before any
        // user click.
        onClick(initiallySelectedCell);
    }

    @Override
    public int getLayoutId() {
        return R.layout._xsnyjcyafqzcefnmcnznlxdaojpuc_rvpbnmigzmgicafetodaya;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyFullscreen();
    }
    //endregion

    //region properties
    public void setSizeListener(OnSizeSelectedListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    public void setInitialSize(int[] initialSize) {
        this.initialSize = initialSize;
    }
    //endregion

    //region OnClickListener implementation
    @Override
    public void onClick(View view) {
        // Every view other than the confirm button is treated as a cell. A view that is not in the
        // grid yields null indices.
        if (view.getId() != R.id.btn_select) {
            // only highlight cells up to (and including) the clicked cell's row and column
            highlightCells(view);
        } else {
            // when the confirmation button is clicked, send the selected size to the listener
            confirmSelection();
        }
    }
    //endregion

    //region Static inner class: OnSizeSelectedListener
    /**
     * Interface for callback when a size is selected via {@link MatrixSizePickerFragment}.
     */
    public interface OnSizeSelectedListener {

        public void onSizeSelected(int rows, int cols);
    }
    //endregion


}
