package app.calc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import calc.vector.VectorFactory;
import matrix.AbstractMatrixValue;
import matrix.MatrixVariables;

/**
 * The matrix and vector modes from the launcher activity: the mode picked on the mode label, the
 * OPTN menu's items picked, cells tapped, keys clicked on the keyboard, results read from the
 * display.
 */
@RunWith(RobolectricTestRunner.class)
public class MatrixModeTest extends CalcScreenDriver {

    /** Gives the matrices and vectors their first values, as a new process has them. */
    @Before
    public void startActivity() {
        for (AbstractMatrixValue m : new AbstractMatrixValue[]{MatrixVariables.newMatAVariable(), MatrixVariables.newMatBVariable(),
                MatrixVariables.newMatCVariable(), MatrixVariables.newMatDVariable(), MatrixVariables.newAnsVariable()}) {
            m.setAssociativity(MatrixVariables.createMatrix(3, 3));
        }
        for (AbstractMatrixValue v : new AbstractMatrixValue[]{VectorFactory.newVectorA(), VectorFactory.newVectorB(),
                VectorFactory.newVectorC(), VectorFactory.newVectorD(), VectorFactory.newVectorAns()}) {
            v.setAssociativity(MatrixVariables.createMatrix(1, 2));
        }
        start();
    }

    /** Opens OPTN (SHIFT, CALC) and picks the item with the titles, down through its submenus. */
    private void optn(String... titles) {
        press(R.id.btn_shift, R.id.btn_calc);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        android.view.Menu menu = popup.getMenu();
        for (String title : titles) {
            MenuItem item = null;
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible() && menu.getItem(i).getTitle().toString().equals(title)) {
                    item = menu.getItem(i);
                }
            }
            assertNotNull("no item " + title, item);
            if (item.hasSubMenu()) {
                menu = item.getSubMenu();
            } else {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                settle();
            }
        }
    }

    /** Taps the cell of the matrix editor. */
    private void tapCell(int row, int column) {
        ViewGroup cells = activity.findViewById(R.id.matrix_display_view);
        ((ViewGroup) cells.getChildAt(row)).getChildAt(column).performClick();
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean editorShows() {
        return ((ViewFlipper) activity.findViewById(R.id.view_flipper)).getDisplayedChild() == 1;
    }

    private View dialog(String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getView();
    }

    /** Picks the function and the variable of OPTN, closes the bracket and evaluates. */
    private String compute(String function, String variable) {
        optn(function);
        optn(variable);
        press(R.id.btn_closed_parentheses, R.id.btn_equals);
        return output();
    }

    /** Dim MatA 2 × 2, then its cells 1, 2 / 3, 4 and =. */
    private void fillMatA() {
        pickMode(R.string.mode_matrix);
        fillMatrix("MatA", new int[]{R.id.btn_one}, new int[]{R.id.btn_two}, new int[]{R.id.btn_three}, new int[]{R.id.btn_four});
    }

    /** Dim of the matrix 2 × 2, then the keys of its cells, row by row, and =. */
    private void fillMatrix(String name, int[]... cells) {
        optn("Dim", name);
        View picker = dialog("MatrixSizePickerFragment");
        ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.table_layout)).getChildAt(1)).getChildAt(1).performClick();
        picker.findViewById(R.id.btn_select).performClick();
        settle();
        fillCells(2, cells);
    }

    /** Types the keys of each cell, row by row in rows of the width, then =. */
    private void fillCells(int width, int[]... cells) {
        for (int i = 0; i < cells.length; i++) {
            tapCell(i / width, i % width);
            press(cells[i]);
        }
        press(R.id.btn_equals);
    }

    @Test
    public void modeLabelShowsMatrix() {
        pickMode(R.string.mode_matrix);
        assertEquals("MATRIX", text(R.id.txt_mode));
        assertEquals("Matrix", output());
    }

    @Test
    public void dimMatAPicksTwoByTwo() {
        pickMode(R.string.mode_matrix);
        optn("Dim", "MatA");
        View picker = dialog("MatrixSizePickerFragment");
        assertEquals("3 \u00d7 3", ((TextView) picker.findViewById(R.id.txt_size)).getText().toString());
        ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.table_layout)).getChildAt(1)).getChildAt(1).performClick();
        assertEquals("2 \u00d7 2", ((TextView) picker.findViewById(R.id.txt_size)).getText().toString());
        picker.findViewById(R.id.btn_select).performClick();
        settle();
        assertEquals("{{0,0},{0,0}}", MatrixVariables.newMatAVariable().toString());
        assertEquals(true, editorShows());
        assertEquals("MatA", text(R.id.txt_matrix_name));
    }

    @Test
    public void cellsTypedFillMatA() {
        fillMatA();
        assertEquals(false, editorShows());
        assertEquals("{{1,2},{3,4}}", MatrixVariables.newMatAVariable().toString());
    }

    @Test
    public void matrixFunctionsOfMatA() {
        fillMatA();
        assertEquals("\u22122", compute("Det", "MatA"));
        assertEquals("2", compute("Rank", "MatA"));
        assertEquals("{{1,3},{2,4}}", compute("Transpose", "MatA"));
        press(R.id.btn_fun_matrix_inverse);
        optn("MatA");
        press(R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("{{\u22122,1},{3\u00f72,\u22121\u00f72}}", output());
        optn("Identity");
        press(R.id.btn_two, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("{{1,0},{0,1}}", output());
    }

    @Test
    public void timesKeyGivesMatrixProductKeptAsMatAns() {
        pickMode(R.string.mode_matrix);
        fillMatrix("MatA", new int[]{R.id.btn_two}, new int[]{R.id.btn_one}, new int[]{R.id.btn_zero}, new int[]{R.id.btn_three});
        fillMatrix("MatB", new int[]{R.id.btn_one}, new int[]{R.id.btn_four}, new int[]{R.id.btn_two}, new int[]{R.id.btn_neg, R.id.btn_one});
        optn("MatA");
        press(R.id.btn_multiply);
        optn("MatB");
        press(R.id.btn_equals);
        assertEquals("{{4,7},{6,\u22123}}", output());
        assertEquals("{{4,7},{6,-3}}", MatrixVariables.newAnsVariable().toString());
        assertEquals("\u221254", compute("Det", "MatAns"));

        // A number keeps its product with a matrix.
        optn("MatA");
        press(R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("{{4,2},{0,6}}", output());
    }

    @Test
    public void cellsNotSelectedAreReadableUnderTheDefaultAndALightTheme() {
        for (String theme : DEFAULT_AND_LIGHT_THEMES) {
            restartUnder(theme);
            pickMode(R.string.mode_matrix);
            optn("Data", "MatA");
            tapCell(0, 0);
            View cell = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.matrix_display_view)).getChildAt(1)).getChildAt(1);
            assertFalse(cell.isSelected());
            assertReadable(textColour(cell), colour(cell.getBackground().getCurrent()));
        }
    }

    @Test
    public void operatorRefusedInTheEditor() {
        pickMode(R.string.mode_matrix);
        optn("Data", "MatA");
        tapCell(0, 0);
        press(R.id.btn_five, R.id.btn_multiply);
        assertEquals("Not allowed here", ShadowToast.getTextOfLatestToast());
        assertEquals("5", display(R.id.matrix_display_input));
        assertEquals(true, editorShows());

        // While the editor shows, OPTN keeps only Dim and Data.
        press(R.id.btn_shift, R.id.btn_calc);
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        int visible = 0;
        for (int i = 0; i < menu.size(); i++) {
            visible += menu.getItem(i).isVisible() ? 1 : 0;
        }
        assertEquals(2, visible);
    }

    @Test
    public void evaluatingInTheEditorKeepsItOpenOnAnError() {
        pickMode(R.string.mode_matrix);
        optn("Data", "MatB");
        tapCell(0, 0);
        // CALC evaluates the cell's input: an error is told and the editor stays.
        press(R.id.btn_neg, R.id.btn_calc);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(true, editorShows());
        tapCell(0, 0);
        press(R.id.btn_seven, R.id.btn_calc);
        assertEquals(false, editorShows());
        assertEquals("7", output());
        assertEquals("{{7,0,0},{0,0,0},{0,0,0}}", MatrixVariables.newMatBVariable().toString());
    }

    @Test
    public void vectorModeDotAngleAndNormalize() {
        pickMode(R.string.mode_vector);
        assertEquals("VECTOR", text(R.id.txt_mode));
        assertEquals("Vector", output());
        optn("Data", "VctA");
        tapCell(0, 0);
        press(R.id.btn_three);
        tapCell(0, 1);
        press(R.id.btn_four, R.id.btn_equals);
        optn("Data", "VctB");
        tapCell(0, 0);
        press(R.id.btn_four);
        tapCell(0, 1);
        press(R.id.btn_neg, R.id.btn_three, R.id.btn_equals);

        optn("VctA");
        optn("Dot");
        optn("VctB");
        press(R.id.btn_equals);
        assertEquals("0", output());
        optn("VectorAngle");
        optn("VctA");
        press(R.id.btn_shift, R.id.btn_closed_parentheses);
        optn("VctB");
        press(R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("\u03c0\u00f72", output());
        assertEquals("{3\u00f75,4\u00f75}", compute("Normalize", "VctA"));
        // The vector result is kept as VctAns.
        assertEquals("{3\u00f75,4\u00f75}", compute("Normalize", "VctAns"));
    }

    @Test
    public void timesKeyGivesCrossProductOfVectors() {
        pickMode(R.string.mode_vector);
        fillVector("VctA", new int[]{R.id.btn_one}, new int[]{R.id.btn_zero}, new int[]{R.id.btn_two});
        fillVector("VctB", new int[]{R.id.btn_zero}, new int[]{R.id.btn_three}, new int[]{R.id.btn_one});
        optn("VctA");
        press(R.id.btn_multiply);
        optn("VctB");
        press(R.id.btn_equals);
        assertEquals("{\u22126,\u22121,3}", output());
    }

    /** Dim of the vector with three columns, then the keys of its cells and =. */
    private void fillVector(String name, int[]... cells) {
        optn("Dim", name);
        View dimension = dialog("DimensionFragment");
        ((Spinner) dimension.findViewById(R.id.spinner_column)).setSelection(1);
        dimension.findViewById(R.id.btn_apply).performClick();
        settle();
        fillCells(3, cells);
    }

    @Test
    public void dimVctCPicksThreeColumns() {
        pickMode(R.string.mode_vector);
        optn("Dim", "VctC");
        View dimension = dialog("DimensionFragment");
        assertEquals("Vector C", ((TextView) dimension.findViewById(R.id.txt_title)).getText().toString());
        Spinner spinner = dimension.findViewById(R.id.spinner_column);
        assertEquals("2", spinner.getSelectedItem().toString());
        spinner.setSelection(1);
        dimension.findViewById(R.id.btn_apply).performClick();
        settle();
        assertEquals(3, ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.matrix_display_view)).getChildAt(0)).getChildCount());
        fillCells(3, new int[]{R.id.btn_one}, new int[]{R.id.btn_two}, new int[]{R.id.btn_two});
        assertEquals("{1\u00f73,2\u00f73,2\u00f73}", compute("Normalize", "VctC"));
    }
}
