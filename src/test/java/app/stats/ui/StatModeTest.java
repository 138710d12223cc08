package app.stats.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.premium.PremiumActivity;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;
import com.soltavik.common.utils.ActivityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.TreeMap;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import app.calc.display.formula.view.FormulaView;
import app.expr.Expression;
import app.expr.Matrix2;
import app.settings.fragments.CalculationFragment;
import billing.util.IabHelper;
import billing.util.Purchase;
import stats.core.StatVariables;

/**
 * The statistics mode from the launcher activity: the mode picked in the chooser, the stat menu's
 * items picked, cells tapped, keys clicked, results read from what the display draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatModeTest extends CalcScreenDriver {

    /** Gives the data one empty row, as a new process has it, and switches to STAT. */
    @Before
    public void startActivity() {
        emptyData();
        start();
        pickMode(R.string.mode_stat);
    }

    /** Leaves one empty row of one-variable and of paired data. */
    private static void emptyData() {
        for (Matrix2 data : new Matrix2[]{StatVariables.createSingleVarToken().getMatrix(), StatVariables.createPairedVarToken().getMatrix()}) {
            data.resize(1, data.getColumns());
            data.fill(Expression.empty());
        }
    }

    /** Opens the stat menu (SHIFT, CALC) and picks the item at the end of the titles' path. */
    private void menu(String... titles) {
        press(R.id.btn_shift, R.id.btn_calc);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = null;
        for (String title : titles) {
            item = find(item == null ? popup.getMenu() : item.getSubMenu(), title);
        }
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        settle();
    }

    /** Returns the item of the menu with the title. */
    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                return menu.getItem(i);
            }
        }
        throw new AssertionError("no item " + title);
    }

    /** Taps the cell of the data editor. */
    private void tapCell(int row, int column) {
        ViewGroup cells = activity.findViewById(R.id.matrix_display_view);
        ((ViewGroup) cells.getChildAt(row)).getChildAt(column).performClick();
        settle();
    }

    /** Returns the number of rows of the data editor. */
    private int rows() {
        return ((ViewGroup) activity.findViewById(R.id.matrix_display_view)).getChildCount();
    }

    /** Returns the values that the data editor's first column shows, joined by ", ". */
    private String column() {
        ViewGroup cells = activity.findViewById(R.id.matrix_display_view);
        StringBuilder builder = new StringBuilder();
        for (int r = 0; r < cells.getChildCount(); r++) {
            FormulaDisplay cell = (FormulaDisplay) ((ViewGroup) cells.getChildAt(r)).getChildAt(0);
            builder.append(r > 0 ? ", " : "").append(text(cell.getExpression()));
        }
        return builder.toString();
    }

    /**
     * Returns the lines that the output display draws, top to bottom, "label=value" each, joined
     * by "; ".
     */
    private String rowsShown() {
        final TreeMap<Float, TreeMap<Float, String>> lines = new TreeMap<>();
        FormulaView view = ((FormulaDisplay) activity.findViewById(R.id.display_output)).getFormulaView();
        view.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (!lines.containsKey(y)) {
                    lines.put(y, new TreeMap<Float, String>());
                }
                lines.get(y).put(x, text);
            }
        });
        StringBuilder builder = new StringBuilder();
        for (TreeMap<Float, String> line : lines.values()) {
            builder.append(builder.length() > 0 ? "; " : "").append(String.join("", line.values()));
        }
        return builder.toString();
    }

    /**
     * Asserts that the output display draws each row, "label=value", where more digits may follow
     * a value of 8 or more decimals, and that it is as wide as what it draws, so that nothing is
     * cut off.
     */
    private void assertDrawnWhole(String... rows) {
        String shown = rowsShown();
        for (String row : rows) {
            String more = row.matches(".*\\.\\d{8,}") ? "\\d*" : "";
            assertTrue(shown, ("; " + shown + "; ").matches("(?s).*; " + Pattern.quote(row) + more + "; .*"));
        }
        FormulaView output = ((FormulaDisplay) activity.findViewById(R.id.display_output)).getFormulaView();
        assertTrue(output.getWidth() >= output.getContentWidth());
    }

    private static final int[] DIGITS = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};

    /** Enters the rows of values: a row inserted, each cell tapped, typed, then =. */
    private void enter(int[]... rows) {
        menu("Data");
        for (int r = 0; r < rows.length; r++) {
            if (r > 0) {
                menu("Data");
                menu("Editor", "Insert a row");
            }
            for (int c = 0; c < rows[r].length; c++) {
                tapCell(r, c);
                for (char digit : Integer.toString(rows[r][c]).toCharArray()) {
                    press(DIGITS[digit - '0']);
                }
            }
            press(R.id.btn_equals);
        }
    }

    /** Returns the decimal to 9 significant digits; other text as it is. */
    private static String nine(String value) {
        return value.matches("\\d+\\.\\d{9,}") ? new BigDecimal(value).round(new MathContext(9)).toPlainString() : value;
    }

    /** Returns the value of the row with the label of the statistics shown, to 9 digits. */
    private String shown(String label) {
        for (String row : rowsShown().split("; ")) {
            if (row.startsWith(label + "=")) {
                return nine(row.substring(label.length() + 1));
            }
        }
        throw new AssertionError("no row " + label + " in " + rowsShown());
    }

    /** Turns the Freq column on. */
    private void frequencyOn() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.key_pref_stat_frequency), true).commit();
    }

    private static final String ONE_VARIABLE = "x\u0305=5; \u2211x=40; \u2211x\u00b2=232; \u03c3\u00b2x (Population std dev)=4; "
            + "\u03c3x (Population std dev)=2; s\u00b2x (Sample std dev)=32\u00f77; sx (Sample std dev)=2.1380899353; "
            + "n (Number of items)=8; min(x)=2; Q1=4; Median=4.5; Q3=6; max(x)=9";

    private void enterOneVariableData() {
        enter(new int[]{2}, new int[]{4}, new int[]{4}, new int[]{4}, new int[]{5}, new int[]{5}, new int[]{7}, new int[]{9});
    }

    private void enterLinearData() {
        menu("Type", "A+Bx");
        enter(new int[]{1, 2}, new int[]{2, 4}, new int[]{3, 5}, new int[]{4, 4}, new int[]{5, 5});
    }

    @Test
    public void oneVariableStatistics() {
        assertEquals("STAT", ((TextView) activity.findViewById(R.id.txt_mode)).getText().toString());
        menu("Data");
        assertEquals(1, rows());
        assertEquals(1, ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.matrix_display_view)).getChildAt(0)).getChildCount());
        enterOneVariableData();
        menu("1-variable calc");
        assertEquals(ONE_VARIABLE, rowsShown());
        assertEquals("2.13808994", shown("sx (Sample std dev)"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void statisticsDrawnWithTheirNamesAndNotCutOff() {
        enter(new int[]{2}, new int[]{4}, new int[]{4}, new int[]{5}, new int[]{9});
        menu("1-variable calc");
        assertDrawnWhole("x\u0305=4.8", "n (Number of items)=5", "\u2211x=24", "\u03c3x (Population std dev)=2.31516738",
                "sx (Sample std dev)=2.58843582");
        menu("Type", "A+Bx");
        enter(new int[]{1, 3}, new int[]{2, 5}, new int[]{4, 6}, new int[]{5, 10});
        menu("Regression calc");
        assertDrawnWhole("A Coefficient=1.5", "B Coefficient=1.5", "r Correlation=0.93026050");
    }

    @Test
    public void sampleVarianceIsExact() {
        enter(new int[]{0}, new int[]{2}, new int[]{5}, new int[]{7});
        menu("1-variable calc");
        assertEquals("29\u00f73", shown("s\u00b2x (Sample std dev)"));
    }

    @Test
    public void frequencyColumnGivesTheSameStatistics() {
        frequencyOn();
        enter(new int[]{2, 1}, new int[]{4, 3}, new int[]{5, 2}, new int[]{7, 1}, new int[]{9, 1});
        assertEquals(2, ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.matrix_display_view)).getChildAt(0)).getChildCount());
        menu("1-variable calc");
        assertEquals(ONE_VARIABLE, rowsShown());
    }

    @Test
    public void statisticsAndDistributionOutsideTheEditor() {
        enterOneVariableData();
        menu("Variable", "Mean_x (Mean of x)");
        press(R.id.btn_equals);
        assertEquals("5", output());
        press(R.id.btn_seven);
        menu("Distribution", "\u21e8t");
        press(R.id.btn_equals);
        assertEquals("1", output());
        menu("Distribution", "P");
        press(R.id.btn_one, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("0.841344746", nine(output()));
        menu("Distribution", "R");
        press(R.id.btn_one, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("0.158655254", nine(output()));
    }

    @Test
    public void linearRegression() {
        enterLinearData();
        menu("2-variable calc");
        assertEquals("5", shown("n (Number of items)"));
        assertEquals("4", shown("y\u0305"));
        assertEquals("86", shown("\u2211y\u00b2"));
        assertEquals("66", shown("\u2211xy"));
        assertEquals("252", shown("\u2211x\u00b2y"));
        assertEquals("979", shown("\u2211x\u2074"));
        assertEquals("1.41421356", shown("\u03c3x (Population std dev)"));
        assertEquals("1.22474487", shown("sy (Sample std dev)"));
        menu("Regression calc");
        assertEquals("2.2", shown("A Coefficient"));
        assertEquals("0.6", shown("B Coefficient"));
        assertEquals("0.774596669", shown("r Correlation"));
        press(R.id.btn_six);
        menu("Regression", "\u0177");
        press(R.id.btn_equals);
        assertEquals("5.8", output());
        press(R.id.btn_five, R.id.btn_decimal_separator, R.id.btn_eight);
        menu("Regression", "x\u0302");
        press(R.id.btn_equals);
        assertEquals("6", nine(output()));
    }

    @Test
    public void quadraticRegressionHasCAndNoR() {
        menu("Type", "A+Bx+Cx\u00b2");
        enter(new int[]{0, 1}, new int[]{1, 2}, new int[]{2, 5}, new int[]{3, 10});
        menu("Regression calc");
        assertEquals("A Coefficient=1; B Coefficient=0; C Coefficient=1", rowsShown());
        press(R.id.btn_shift, R.id.btn_calc);
        Menu regression = find(ShadowPopupMenu.getLatestPopupMenu().getMenu(), "Regression").getSubMenu();
        assertEquals(5, regression.size());
        assertEquals("C Coefficient", regression.getItem(2).getTitle().toString());
        assertEquals("\u0177", regression.getItem(4).getTitle().toString());
    }

    @Test
    public void rowsDeletedAndDataBackAfterARestart() {
        enter(new int[]{1}, new int[]{2}, new int[]{3});
        menu("Data");
        assertEquals(3, rows());
        menu("Editor", "Delete a row");
        assertEquals(2, rows());
        tapCell(0, 0);
        press(R.id.btn_four, R.id.btn_delete);
        assertEquals(2, rows());
        tapCell(0, 0);
        press(R.id.btn_delete);
        assertEquals(1, rows());

        controller.pause().stop().destroy();
        newProcess();
        emptyData();
        start();
        pickMode(R.string.mode_stat);
        menu("Data");
        assertEquals(1, rows());
        // Delete a row took the first row, selected as the data showed; DEL the tapped row, while DEL
        // on a typed value takes its last character.
        assertEquals("3", text(StatVariables.createSingleVarToken().getMatrix().getCell(0, 0)));

        menu("Editor", "Insert a row");
        menu("Editor", "Delete all");
        assertEquals(1, rows());
        assertEquals("", text(StatVariables.createSingleVarToken().getMatrix().getCell(0, 0)));
    }

    @Test
    public void deleteARowRemovesTheTappedRow() {
        enter(new int[]{6}, new int[]{2}, new int[]{9});
        menu("Data");
        tapCell(1, 0);
        menu("Editor", "Delete a row");
        assertEquals("6, 9", column());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void calculationSettingsShowTheFreqSwitch() {
        openSettings();
        CalculationFragment page = page(R.string.settings_calculation, CalculationFragment.class);
        SwitchCompat freq = row(page, settings.getString(R.string.title_stat_frequency)).findViewById(R.id.switchWidget);
        assertTrue(freq.isShown());
        assertFalse(freq.isChecked());
    }

    /** Returns the dialog shown last, after checking that it offers the premium version. */
    private AlertDialog premiumDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.premium_version), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.feature_only_available_in_premium_version),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void unpaidExportOffersTheUpgradeAndWritesNothing() {
        enterLinearData();
        String export = activity.getString(R.string.graph_regression) + " [Pro]";
        menu(export);
        premiumDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new File(activity.getFilesDir(), "graph/Regression.xml").exists());

        menu(export);
        AlertDialog dialog = premiumDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void paidExportWritesTheRegressionLine() throws Exception {
        IabHelper.addPurchase(new Purchase("inapp", ActivityUtils.PREMIUM_SKU));
        enterLinearData();
        menu(activity.getString(R.string.graph_regression));
        Element document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(activity.getFilesDir(), "graph/Regression.xml")).getDocumentElement();
        NodeList entries = document.getElementsByTagName("*");
        assertEquals(1, entries.getLength());
        assertEquals("cartesian", ((Element) entries.item(0)).getTagName());
        assertEquals("2.2+0.6*x", ((Element) entries.item(0)).getAttribute("function"));
    }

    @Test
    public void refusedKeyInACellKeepsItsValue() {
        enter(new int[]{2});
        menu("Data");
        tapCell(0, 0);
        press(R.id.btn_multiply);
        assertEquals(activity.getString(R.string.message_input_refused), ShadowToast.getTextOfLatestToast());
        press(R.id.btn_equals);
        assertEquals("2", text(StatVariables.createSingleVarToken().getMatrix().getCell(0, 0)));
    }
}
