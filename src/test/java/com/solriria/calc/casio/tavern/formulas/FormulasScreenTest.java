package com.solriria.calc.casio.tavern.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.document.DocumentActivity;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.document.view.FeedItem;

/**
 * The formulas screen opened from the launcher's formulas button: browsing, documents, search,
 * favorites and the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasScreenTest extends CalcScreenDriver {

    private ActivityController<FormulasActivity> formulas;

    /** Clicks the launcher's formulas button and starts the screen with the intent it sends. */
    private FormulasActivity open() {
        start();
        press(R.id.btn_math_formulas);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        formulas = Robolectric.buildActivity(FormulasActivity.class, intent).setup();
        return formulas.get();
    }

    /** Lays the list out and returns its rows' names. */
    private static List<String> rows(FormulasActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return names;
    }

    /** Returns the row with the name. */
    private static View row(FormulasActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        return list.getChildAt(rows(screen).indexOf(name));
    }

    /** Clicks the row with the name. */
    private static void tap(FormulasActivity screen, String name) {
        row(screen, name).performClick();
    }

    /** Types the query and presses the keyboard's search action. */
    private static void search(FormulasActivity screen, String query) {
        EditText field = screen.findViewById(R.id.edit_search);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void browsesCategoriesAndOpensAFormulasDocument() {
        FormulasActivity screen = open();
        assertEquals(Arrays.asList("Favorites", "Algebra", "Geometry", "Trigonometry"), rows(screen));
        tap(screen, "Geometry");
        assertEquals(Arrays.asList("Area of a circle", "Pythagorean theorem"), rows(screen));

        tap(screen, "Area of a circle");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        FeedItem item = (FeedItem) intent.getSerializableExtra(DocumentActivity.EXTRA_DOCUMENT);
        assertEquals("Area of a circle", item.getTitle());
        assertEquals("formulas/circle_area.xml", item.getLink());

        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        assertEquals("Area of a circle", document.getTitle().toString());
        ViewGroup content = document.findViewById(android.R.id.content);
        ViewGroup page = (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        CharSequence line = ((TextView) page.getChildAt(2)).getText();
        assertEquals("A = πr2", line.toString());
        SuperscriptSpan[] spans = ((Spanned) line).getSpans(0, line.length(), SuperscriptSpan.class);
        assertEquals(1, spans.length);
        assertEquals(6, ((Spanned) line).getSpanStart(spans[0]));

        // back goes to the top level, then closes the screen
        screen.onBackPressed();
        assertEquals("Favorites", rows(screen).get(0));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchIgnoresCaseAndAccentsAndAnEmptyQueryFindsNothing() {
        FormulasActivity screen = open();
        search(screen, "PYTHAGORÉAN");
        assertEquals(Arrays.asList("Pythagorean theorem", "Pythagorean identity"), rows(screen));
        search(screen, "circle");
        assertEquals(Arrays.asList("Area of a circle"), rows(screen));

        search(screen, "");
        assertEquals(0, rows(screen).size());
        TextView empty = screen.findViewById(R.id.txt_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No formulas found", empty.getText().toString());
    }

    @Test
    public void aStarredFormulaIsListedUnderFavoritesUntilUnstarred() {
        FormulasActivity screen = open();
        tap(screen, "Geometry");
        row(screen, "Pythagorean theorem").findViewById(R.id.btn_favorite).performClick();
        screen.onBackPressed();
        tap(screen, "Favorites");
        assertEquals(Arrays.asList("Pythagorean theorem"), rows(screen));

        formulas.recreate();
        screen = formulas.get();
        tap(screen, "Geometry");
        assertTrue(((CheckBox) row(screen, "Pythagorean theorem").findViewById(R.id.btn_favorite)).isChecked());
        screen.onBackPressed();
        tap(screen, "Favorites");
        assertEquals(Arrays.asList("Pythagorean theorem"), rows(screen));
        row(screen, "Pythagorean theorem").findViewById(R.id.btn_favorite).performClick();
        screen.onBackPressed();
        tap(screen, "Favorites");
        assertEquals(0, rows(screen).size());
    }

    @Test
    public void theEmptyFocusedFieldListsPastSearchesToSearchAgain() {
        FormulasActivity screen = open();
        search(screen, "circle");
        search(screen, "identity");
        EditText field = screen.findViewById(R.id.edit_search);
        field.requestFocus();
        field.setText("");
        assertEquals(Arrays.asList("circle", "identity"), rows(screen));

        tap(screen, "circle");
        assertEquals(Arrays.asList("Area of a circle"), rows(screen));
    }
}
