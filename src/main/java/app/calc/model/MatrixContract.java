package app.calc.model;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.ui.base.BaseFullscreenDialog;
import matrix.AbstractMatrixValue;

import java.io.LineNumberReader;

/**
 * Groups the view and presenter contracts of the matrix screen.
 */
public class MatrixContract {

    public Appendable output;

    /**
     * Always returns null.
     */
    public LineNumberReader reader() {
        return null;
    }

    /**
     * An interface for the view component of the calculator.
     */
    public interface View2 extends ComputeCallback, DisplayCallbacks {
        /**
         * Passes an {@link AbstractMatrixValue} and shows it in the matrix editor.
         *
         * @param value the {@link AbstractMatrixValue}
         */
        public void showMatrix(AbstractMatrixValue value);

        /**
         * Sets whether the editor view is showing or not.
         *
         * True shows the matrix editor, false shows the ordinary text display.
         *
         * @param editorShowing true to show the editor, false to show the ordinary text display
         */
        public void setEditorShowing(boolean editorShowing);

        /**
         * Checks if the matrix editor is showing.
         *
         * @return true if the matrix editor is showing, false if the ordinary text display is showing
         */
        public boolean isEditorShowing();
    }

    /**
     * An interface for the presenter working behind the scene (e.g. binds data model to
     * the respective views).
     */
    public interface Presenter extends ComputeState {

        /**
         * The matrix view this presenter drives.
         */
        View2 getView();

        /**
         * Shows the dialog (the size picker, the vector dimension) over the screen.
         */
        void showSizePicker(BaseFullscreenDialog dialog);
    }

}
