package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.programming.ProgrammingActivity;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The result's other forms, the input display's long-press menu and the CALC prompt, from the
 * launcher activity with clicks on the real views.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultMenusTest extends CalcScreenDriver {

    @Before
    public void startActivity() {
        start();
    }

    @Test
    public void tapOnResultListsItsOtherForms() {
        press(R.id.btn_one, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);
        assertEquals("1\u00f72", display(R.id.display_output));

        press(R.id.display_output);
        RecyclerView list = latestPopup().findViewById(R.id.recycler_view);
        List<String> forms = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            forms.add(((TextView) row.findViewById(R.id.txt_name)).getText() + ": "
                    + text(((FormulaDisplay) row.findViewById(R.id.display_output)).getExpression()));
        }
        assertTrue(forms.toString(), forms.size() >= 2);
        assertTrue(forms.toString(), forms.get(0).endsWith(": 0.5"));
    }

    @Test
    public void copyAsLatexThenPasteBack() {
        press(R.id.btn_one, R.id.btn_divied, R.id.btn_three);
        inputMenu(R.string.action_export_latex);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\\frac{1}{3}", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        press(R.id.btn_clear);
        assertEquals("", display(R.id.display_input));
        inputMenu(R.string.action_paste);
        assertEquals("1\u00f73", display(R.id.display_input));
    }

    @Test
    public void calcAsksForXThenEvaluates() {
        // ALPHA ( is x.
        press(R.id.btn_alpha, R.id.btn_open_parentheses, R.id.btn_add, R.id.btn_one);
        assertEquals("x+1", display(R.id.display_input));
        press(R.id.btn_calc);
        assertEquals("x=?", display(R.id.display_input));
        press(R.id.btn_two, R.id.btn_equals);
        assertEquals("x+1", display(R.id.display_input));
        assertEquals("3", display(R.id.display_output));
    }

    @Test
    public void exportAsImageSendsThePngThroughAChooser() {
        press(R.id.btn_two, R.id.btn_add, R.id.btn_three);
        inputMenu(R.string.action_export_to_image);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("tmp.png"));
    }

    @Test
    public void openInProgramEditorStartsTheEditorWithTheInput() {
        press(R.id.btn_two, R.id.btn_add, R.id.btn_three);
        inputMenu(R.string.action_open_in_program_editor);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgrammingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2+3", intent.getStringExtra(ProgrammingActivity.EXTRA_INPUT));
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
    }
}
