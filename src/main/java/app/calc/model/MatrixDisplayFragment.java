package app.calc.model;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.base.ComputeController;
import app.calc.core.BaseResult;
import app.calc.core.OutputResult;
import app.calc.screen.CalcScreen;
import calc.fragment.ComputeDisplayFragment;
import app.expr.Expression;
import app.expr.Matrix2;
import app.serial.BundleSerializer;
import app.ui.ScrollableView;
import app.ui.cursor.CursorHandler;
import app.ui.util.CellIndex;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.MatrixInputDisplay;
import com.solriria.calc.casio.tavern.view.matrix.MatrixOutputView;
import matrix.AbstractMatrixValue;

/**
 * Display that flips between the text display (flipper child 0) and the matrix editor (child 1).
 * While the editor shows, most display calls go to matrixInput or matrixOutput. Otherwise they go
 * to the superclass. Calls made before the view exists are ignored or use defaults.
 */
public class MatrixDisplayFragment extends ComputeDisplayFragment implements MatrixContract.View2, MatrixOutputView.OnCellClickListener {
    public static final String TAG5 = "MatrixDisplayFragment";

    protected ViewFlipper viewFlipper;
    protected TextView titleText;
    protected MatrixInputDisplay matrixInput;
    protected MatrixOutputView matrixOutput;

    /**
     * Factory with an empty arguments bundle; no state is passed in.
     */
    public static MatrixDisplayFragment setupButtons() {
        Bundle args = new Bundle();

        MatrixDisplayFragment fragment = new MatrixDisplayFragment();
        fragment.setArguments(args);

        return fragment;
    }

    //region Lifecycle callbacks
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zrvnlkoncljtvnnj_rrijuynmamzq_nvnvzxrrrwcgufnejaedozt, container, false);
    }

    @Override
    public void empty() {
        // ignore when showing matrix editor
        if (isEditorShowing()) return;
        super.empty();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every later lookup searches inside the flipper, so the layout must place these views
        // within it.
        viewFlipper = (ViewFlipper) view.findViewById(R.id.view_flipper);

        // get the elements in the ViewFlipper
        titleText = (TextView) viewFlipper.findViewById(R.id.txt_matrix_name);
        matrixInput = (MatrixInputDisplay) viewFlipper.findViewById(R.id.matrix_display_input);
        matrixInput.setScrollView((ScrollableView) viewFlipper.findViewById(R.id.matrix_display_input_scroll_view));
        matrixOutput = (MatrixOutputView) viewFlipper.findViewById(R.id.matrix_display_view);
        matrixOutput.setScrollView((ScrollableView) viewFlipper.findViewById(R.id.matrix_display_output_scroll_view));

        // restore input data
        if (savedInstanceState != null) {
            try {
                // The editor flag is restored first, so isEditorShowing() matches the saved state
                // for the remaining steps.
                setEditorShowing(savedInstanceState.getBoolean(StateKeys.IS_IN_EDITOR));

                BundleSerializer serializer = new BundleSerializer(getContext());

                // readObject may yield null when a key is absent. A null value leaves the view's
                // current matrix or selection untouched.
                Matrix2 data = serializer.readObject(
                        savedInstanceState,
                        StateKeys.MATRIX_DATA,
                        Matrix2.class,
                        true
                );
                if (data != null) {
                    matrixOutput.setMatrix(data);
                }
                // get selected index
                CellIndex selectedIndex = serializer.readObject(
                        savedInstanceState,
                        StateKeys.SELECTED_INDEX,
                        CellIndex.class,
                        true
                );
                if (selectedIndex != null) {
                    matrixOutput.setSelected(selectedIndex.row, selectedIndex.column);
                }

                // reassign the click listener
                matrixOutput.setOnCellClickListener(this);

                // retrieve name
                titleText.setText(savedInstanceState.getString(StateKeys.MATRIX_NAME));

                // get input expression
                Expression matrixExpression = serializer.readObject(savedInstanceState, StateKeys.INPUT_DATA, Expression.class, true);
                matrixInput.setExpression(matrixExpression);

                // get cursor index
                matrixInput.setCursorIndex(savedInstanceState.getInt(StateKeys.INPUT_CURSOR_POSITION));

                // determine whether showing cursor
                matrixInput.setCursorEnable(savedInstanceState.getBoolean(StateKeys.INPUT_CURSOR_ENABLE));
            } catch (Exception e) {
                // Any failure ends the restore at that step, and later values keep their defaults.
                // Font sizes are still applied below.
                e.printStackTrace();
                matrixOutput.setOnCellClickListener(this);
            }
        } else {
            matrixOutput.setOnCellClickListener(this);
        }

        // Applies text sizes now that the child views have been found.
        applyTextSize();
    }

    //endregion

    //region MatrixContract.Display implementation
    @Override
    public void replaceWith(Expression expression) {
        if (isEditorShowing()) {
            // while the editor shows, the input goes to its input line and to the selected cell
            if (matrixInput != null) {
                matrixInput.setExpression(expression);
                setOutputValue(new BaseResult(expression));
            }
        } else {
            super.replaceWith(expression);
        }
    }

    @Override
    public void showMatrix(AbstractMatrixValue matrix) {
        // show the matrix's variable name
        if (titleText != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(matrix.getHeldName());
        }

        if (matrixOutput != null) {
            matrixOutput.setMatrix(matrix);
            matrixOutput.setOnCellClickListener(this);
            matrixOutput.setSelected(true);
        }
    }
    //endregion

    //region ScreenContract.Display implementation

    @Override
    public void setOutputValue(OutputResult outputResult) {
        // In the editor, the result goes into the selected cell. If no cell is selected, a default
        // selection is made first. If there is still none, the result is dropped.
        if (isEditorShowing()) {
            CellIndex index = this.matrixOutput.getSelectedIndex();
            if (index == null) {
                this.matrixOutput.setSelected(true);
                index = this.matrixOutput.getSelectedIndex();
            }
            if (index != null) {
                this.matrixOutput.setValueAt(index.row, index.column, outputResult, false);
            }
        }else {
            super.setOutputValue(outputResult);
        }
    }

    /**
     * The cursorIndex argument is not used; the cursor is always placed at the end of the
     * expression. The parameter matrixInput shadows the field, so the field is reached through
     * this. The cell's expression becomes the mode's input. showNow enables the cursor and
     * refreshes the display. Otherwise the cursor is hidden and the mode shows the cell's value as
     * a result, so the next key starts a new value.
     */
    @Override
    public void onCursorUpdate(CursorHandler matrixInput, Expression editorDisplay, int expressionLength, int cursorIndex, boolean showNow) {
        this.matrixInput.setExpression(editorDisplay);
        this.matrixInput.setCursorIndex(editorDisplay.size());
        ComputeController controller = this.calculatorController.getController();
        controller.replaceWith(editorDisplay);

        if (showNow) {
            this.matrixInput.setCursorEnable(true);
            refresh();
        } else {
            this.matrixInput.setCursorEnable(false);
            ((CalcScreen) controller.getEngine()).updateResult(new BaseResult(editorDisplay));
        }
    }

    //endregion

    //region ScreenContract.Display implementation
    @Override
    public void setCursorEnabled(boolean enabled) {
        // only do when the editor is showing
        if (isEditorShowing()) {
            // show as-is
            if (matrixInput != null) {
                matrixInput.setCursorEnable(enabled);
            }
        } else {
            super.setCursorEnabled(enabled);
        }
    }

    //region Input

    @Override
    public void moveLeft() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                matrixInput.moveLeft();
            }
        } else {
            super.moveLeft();
        }
    }

    @Override
    public void moveRight() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                matrixInput.moveRight();
            }
        } else {
            super.moveRight();
        }
    }

    /**
     * Scrolling is ignored while the editor shows.
     */
    @Override
    public void scrollToLeft() {
        // only do when the editor is not showing
        if (!isEditorShowing()) {
            super.scrollToLeft();
        }
    }

    @Override
    public void scrollToRight() {
        // only do when the editor is not showing
        if (!isEditorShowing()) {
            super.scrollToRight();
        }
    }

    /**
     * Returns 0 in the editor if the input view has not been created yet.
     */
    @Override
    public int getCursorIndex() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                return matrixInput.getCursorIndex();
            }
            return 0; // default cursor position
        } else {
            return super.getCursorIndex();
        }
    }

    @Override
    public void setCursorIndex2(int index) {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                matrixInput.setCursorIndex(index);
            }
        } else {
            super.setCursorIndex2(index);
        }
    }


    @Override
    public void resetCursor() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                matrixInput.setCursorIndex(0);
            }
        } else {
            super.resetCursor();
        }
    }

    @Override
    public void clearInput() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                matrixInput.clear();
            }
        } else {
            super.clearInput();
        }
    }

    /**
     * Does nothing outside the editor; the text display has no cells.
     */
    @Override
    public void clearCells() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            // clear all cells in the matrix
            if (matrixOutput != null) {
                matrixOutput.clearCells();
            }
        }
    }
    //endregion

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save the state of the ViewFlipper
        outState.putBoolean(StateKeys.IS_IN_EDITOR, isEditorShowing());

        // save matrix data (not only its values but also the selected cell)
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.writeObject(outState, StateKeys.SELECTED_INDEX, matrixOutput.getSelectedIndex());
        serializer.writeObject(outState, StateKeys.MATRIX_DATA, matrixOutput.getMatrixData());

        // save matrix name
        outState.putString(StateKeys.MATRIX_NAME, titleText.getText().toString());

        // input data
        serializer.writeObject(outState, StateKeys.INPUT_DATA, matrixInput.getExpression());
        // input cursor position
        outState.putInt(StateKeys.INPUT_CURSOR_POSITION, matrixInput.getCursorIndex());
        outState.putBoolean(StateKeys.INPUT_CURSOR_ENABLE, matrixInput.isCursorEnabled());
    }

    //region UI Update
    @Override
    public void applyTextSize() {
        super.applyTextSize();
        // update fonts
        if (matrixInput != null) {
            // The title uses three quarters of the text size; for example, 40 px gives 30 px.
            matrixInput.setTextSize(preferences.getTextSize());
        }
        if (matrixOutput != null) {
            matrixOutput.setCellTextSize(preferences.getTextSize());
        }
        if (titleText != null) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, preferences.getTextSize() * 0.75f);
        }
    }
    //endregion
    //endregion

    @Override
    public CursorHandler getCursorHandler() {
        if (isEditorShowing()) {
            return matrixInput;
        }
        return super.getCursorHandler();
    }

    //region DisplayView
    @Override
    public boolean isEditorShowing() {
        // Returns false before the view is created.
        return this.viewFlipper != null && this.viewFlipper.getDisplayedChild() == 1;
    }

    /**
     * Sets whether the editor view is showing or not.
     *
     * True shows the matrix editor, false shows the ordinary text display.
     *
     * @param editorShowing true to show the editor, false to show the ordinary text display
     */
    @Override
    public void setEditorShowing(boolean editorShowing) {
        // Does nothing before the view exists; the requested state is not remembered.
        if (editorShowing) {
            if (this.viewFlipper == null) return;

            this.viewFlipper.setDisplayedChild(1);
        } else {
            if (this.viewFlipper == null) return;

            this.viewFlipper.setDisplayedChild(0);
        }
    }
    //endregion

    //region DisplayCallbacks implementation
    @Override
    public void selectCell() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixOutput != null) {
                this.matrixOutput.selectCell();
            }
        }
    }

    @Override
    public void selectCellDefault() {
        // Same as selectCell.
        selectCell();
    }

    @Override
    public void insertRow() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixOutput != null) {
                this.matrixOutput.insertRow();
            }
        }
    }

    @Override
    public void deleteRow() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixOutput != null) {
                this.matrixOutput.deleteRow();
            }
        }
    }

    @Override
    public void insertColumn() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixOutput != null) {
                this.matrixOutput.insertColumn();
            }
        }
    }

    @Override
    public void deleteColumn() {
        if (isEditorShowing()) {
            if (matrixOutput != null) {
                this.matrixOutput.deleteColumn();
            }
        }
    }
    //endregion

    //region DisplayView implementation
    @Override
    public void moveUp() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                matrixInput.moveUp();
            }
        } else {
            super.moveUp();
        }
    }

    @Override
    public void moveDown() {
        // only do when the editor is showing
        if (isEditorShowing()) {
            if (matrixInput != null) {
                matrixInput.moveDown();
            }
        } else {
            super.moveDown();
        }
    }
    //endregion

    /**
     * Keys for the fragment's saved state {@see onSaveInstanceState}.
     */
    static class StateKeys {

        static final String SELECTED_INDEX = "matrix_selected_index";
        static final String MATRIX_DATA = "matrix_data";
        static final String MATRIX_NAME = "matrix_name";
        static final String IS_IN_EDITOR = "is_in_editor";
        static final String INPUT_DATA = "matrix_input_data";
        static final String INPUT_CURSOR_POSITION = "matrix_input_cursor_position";
        static final String INPUT_CURSOR_ENABLE = "matrix_input_cursor_enable";
    }
}
