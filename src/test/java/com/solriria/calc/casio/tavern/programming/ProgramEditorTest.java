package com.solriria.calc.casio.tavern.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jecelyin.editor.v2.EditorPreferences;
import com.soltavik.ide.editor.editing.EditorHelper;
import com.soltavik.ide.editor.theme.ThemeFactory;
import com.soltavik.ide.editor.view.CodeEditor;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.document.DocumentActivity;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.document.view.FeedItem;

/**
 * The program editor, opened from the launcher's input menu or started on its own: cards, runs,
 * suggestions, editor themes, text import and the symbol keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramEditorTest extends CalcScreenDriver {

    private ActivityController<ProgrammingActivity> programming;

    /** Starts the program editor with the intent and lets it settle. */
    private ProgrammingActivity open(Intent intent) {
        programming = Robolectric.buildActivity(ProgrammingActivity.class, intent).setup();
        settle();
        return programming.get();
    }

    /** Starts the program editor on its own, as its screen's own start does. */
    private ProgrammingActivity openPlain() {
        return open(new Intent(RuntimeEnvironment.getApplication(), ProgrammingActivity.class));
    }

    /** Returns the cards of the editor, top first. */
    private static List<View> cards(Activity editor) {
        ViewGroup list = editor.findViewById(R.id.list_editor_view);
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.add(list.getChildAt(i));
        }
        return cards;
    }

    /** Returns the text of the card's field with the id. */
    private static String field(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Clicks the card's view with the id and lets the main looper run. */
    private static void click(View card, int id) {
        card.findViewById(id).performClick();
        settle();
    }

    /** Writes the program into the card and runs it; returns its result. */
    private static String run(View card, String program) {
        ((EditText) card.findViewById(R.id.edit_input)).setText(program);
        click(card, R.id.btn_run);
        return field(card, R.id.edit_result);
    }

    @Test
    public void inputMenuOpensTheCodeAsACardThatRunsAndIsKept() {
        start();
        press(R.id.btn_two, R.id.btn_add, R.id.btn_three);
        inputMenu(R.string.action_open_in_program_editor);
        ProgrammingActivity editor = open(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, cards(editor).size());
        View card = cards(editor).get(0);
        assertEquals("2+3", field(card, R.id.edit_input));
        click(card, R.id.btn_run);
        assertEquals("5", field(card, R.id.edit_result));

        programming.pause().stop().destroy();
        List<View> reopened = cards(openPlain());
        assertEquals(1, reopened.size());
        assertEquals("2+3", field(reopened.get(0), R.id.edit_input));
        assertEquals("5", field(reopened.get(0), R.id.edit_result));
    }

    @Test
    public void firstStartShowsTheSampleProgramWhichRuns() {
        List<View> cards = cards(openPlain());
        assertEquals(1, cards.size());
        View card = cards.get(0);
        assertTrue(field(card, R.id.edit_input).startsWith("fac(n_) := Module("));
        assertEquals("3628800", field(card, R.id.edit_result));
        click(card, R.id.btn_run);
        assertEquals("3628800", field(card, R.id.edit_result));
    }

    /** Asserts that the card's button shows the word whole, in a colour readable on the card. */
    private static void assertShowsWord(View card, int button, int word) {
        ImageView view = card.findViewById(button);
        assertEquals(word, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertTrue(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() >= view.getDrawable().getIntrinsicWidth());
        assertReadable(((PorterDuffColorFilter) view.getColorFilter()).getColor(), background(card));
    }

    @Test
    public void newRemoveAndClearCardsWhoseButtonsShowTheirWords() {
        ProgrammingActivity editor = openPlain();
        assertShowsWord(cards(editor).get(0), R.id.btn_run, R.drawable.word_run);
        assertShowsWord(cards(editor).get(0), R.id.btn_remove, R.drawable.word_remove);
        shadowOf(editor).clickMenuItem(R.id.action_new);
        settle();
        assertEquals(2, cards(editor).size());

        View sample = cards(editor).get(0);
        click(sample, R.id.btn_remove);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.message_config_delete),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, cards(editor).size());
        click(sample, R.id.btn_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, cards(editor).size());

        View empty = cards(editor).get(0);
        click(empty, R.id.btn_remove);
        assertEquals(0, cards(editor).size());

        shadowOf(editor).clickMenuItem(R.id.action_new);
        settle();
        View card = cards(editor).get(0);
        assertEquals("2", run(card, "1+1"));
        click(card, R.id.btn_clear);
        assertEquals("", field(card, R.id.edit_input));
        assertEquals("", field(card, R.id.edit_result));
    }

    @Test
    public void aMistakeShowsTheEngineMessageAndTheNextRunWorks() {
        View card = cards(openPlain()).get(0);
        String message = run(card, "2+");
        assertTrue(message, message.contains("Syntax error"));
        assertEquals("5050", run(card, "Sum(k, {k, 1, 100})"));
    }

    @Test
    public void typedNameSuggestsTheFunctionWhoseInfoOpensItsHelpPage() throws InterruptedException {
        ProgrammingActivity editor = openPlain();
        AutoCompleteTextView input = cards(editor).get(0).findViewById(R.id.edit_input);
        input.setText("");
        input.requestFocus();
        input.append("Bi");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            settle();
        }
        // The filter has run; Robolectric's window is not visible to it, so the list is shown here.
        input.showDropDown();
        ListView list = (ListView) latestPopup();
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Binomial", field(row, R.id.txt_name));
        row.findViewById(R.id.img_info).performClick();

        Intent intent = shadowOf(editor).getNextStartedActivity();
        FeedItem page = (FeedItem) intent.getSerializableExtra(DocumentActivity.EXTRA_DOCUMENT);
        assertEquals("help/functions/Binomial.xml", page.getLink());
        assertEquals("Binomial", Robolectric.buildActivity(DocumentActivity.class, intent).setup().get().getTitle());
    }

    /** Returns the text under each foreground span of the editor, with the span's colour. */
    private static List<String> colouredRuns(EditText editor) {
        Editable text = editor.getText();
        List<String> runs = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            runs.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))
                    + "#" + Integer.toHexString(span.getForegroundColor()));
        }
        Collections.sort(runs);
        return runs;
    }

    @Test
    public void editedLinesAreDrawnAgainInTheThemeColour() {
        EditText input = cards(openPlain()).get(0).findViewById(R.id.edit_input);
        input.setText("a = 1;\nb = 2");
        assertEquals(Arrays.asList("a = 1;#ffd4d4d4", "b = 2#ffd4d4d4"), colouredRuns(input));
        input.getText().insert(input.length(), "0;\nc");
        assertEquals(Arrays.asList("a = 1;#ffd4d4d4", "b = 20;#ffd4d4d4", "c#ffd4d4d4"), colouredRuns(input));
    }

    /** Returns the card's background colour. */
    private static int background(View card) {
        return ((CardView) card.findViewById(R.id.card_view)).getCardBackgroundColor().getDefaultColor();
    }

    /** Opens the editor theme picker from the editor's menu, with its list laid out. */
    private static EditorThemeActivity themePicker(ProgrammingActivity editor) {
        shadowOf(editor).clickMenuItem(R.id.action_change_theme);
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        EditorThemeActivity picker = Robolectric.buildActivity(EditorThemeActivity.class, started).setup().get();
        settle();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return picker;
    }

    @Test
    public void chosenEditorThemeColoursTheCards() {
        ProgrammingActivity editor = open(new Intent(RuntimeEnvironment.getApplication(), ProgrammingActivity.class)
                .putExtra(ProgrammingActivity.EXTRA_INPUT, "1+1"));
        assertEquals(0xFF1E1E1E, background(cards(editor).get(0)));
        EditorThemeActivity picker = themePicker(editor);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(field(list.getChildAt(i), R.id.txt_name));
        }
        assertEquals(Arrays.asList("1. Dark", "2. Light", "3. Ocean"), names);

        list.getChildAt(1).findViewById(R.id.btn_select).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(picker.getIntent(), Activity.RESULT_OK, null);
        settle();
        List<View> cards = cards(programming.get());
        assertEquals(1, cards.size());
        assertEquals(0xFFFFFFFF, background(cards.get(0)));
    }

    /** Returns each card's program and result, top first, as "program = result". */
    private static List<String> programs(Activity editor) {
        List<String> programs = new ArrayList<>();
        for (View card : cards(editor)) {
            programs.add(field(card, R.id.edit_input) + " = " + field(card, R.id.edit_result));
        }
        return programs;
    }

    @Test
    public void cardsKeepTheirOwnProgramsWhenTheEditorIsMadeAgain() {
        start();
        press(R.id.btn_seven, R.id.btn_multiply, R.id.btn_eight, R.id.btn_subtract, R.id.btn_six);
        inputMenu(R.string.action_open_in_program_editor);
        ProgrammingActivity editor = open(shadowOf(activity).getNextStartedActivity());
        click(cards(editor).get(0), R.id.btn_run);
        for (String program : new String[] {"3*7", "Sum(j^2,{j,1,4})", "Max(17,4,23,8)"}) {
            shadowOf(editor).clickMenuItem(R.id.action_new);
            settle();
            run(cards(editor).get(cards(editor).size() - 1), program);
        }
        List<String> kept = Arrays.asList("Multiply(7,8)-6 = 50", "3*7 = 21", "Sum(j^2,{j,1,4}) = 30", "Max(17,4,23,8) = 23");
        assertEquals(kept, programs(editor));

        EditorThemeActivity picker = themePicker(editor);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        assertEquals("3. Ocean", field(list.getChildAt(2), R.id.txt_name));
        list.getChildAt(2).findViewById(R.id.btn_select).performClick();
        shadowOf(editor).receiveResult(picker.getIntent(), Activity.RESULT_OK, null);
        settle();
        assertEquals(kept, programs(programming.get()));

        programming.pause().stop().destroy();
        inputMenu(R.string.action_open_in_program_editor);
        editor = open(shadowOf(activity).getNextStartedActivity());
        List<String> reopened = new ArrayList<>(kept);
        reopened.add("Multiply(7,8)-6 = ");
        assertEquals(reopened, programs(editor));

        programming.recreate();
        settle();
        assertEquals(reopened, programs(programming.get()));
    }

    @Test
    public void clearIsReadableOnTheCardUnderEachEditorTheme() throws IOException, JSONException {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : context.getAssets().list(ThemeFactory.THEME_FOLDER)) {
            EditorPreferences.getInstance(context).setEditorTheme(ThemeFactory.create(context, name));
            View card = cards(openPlain()).get(0);
            assertReadable(((TextView) card.findViewById(R.id.btn_clear)).getCurrentTextColor(), background(card));
        }
    }

    @Test
    public void importTextFileAddsItsCardOnceReadingIsAllowed() throws IOException {
        ProgrammingActivity editor = openPlain();
        Application application = editor.getApplication();
        shadowOf(application).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(editor).clickMenuItem(R.id.action_import_text_file);
        assertEquals(4444, shadowOf(editor).getLastRequestedPermission().requestCode & 0xffff);
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(editor).getNextStartedActivityForResult().intent.getAction());

        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(editor).clickMenuItem(R.id.action_import_text_file);
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("*/*", picker.intent.getType());
        File file = new File(editor.getCacheDir(), "program.txt");
        try (Writer writer = new FileWriter(file)) {
            writer.write("Binomial(5, 2)");
        }
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        List<View> cards = cards(editor);
        assertEquals(2, cards.size());
        View card = cards.get(1);
        assertEquals("Binomial(5, 2)", field(card, R.id.edit_input));
        click(card, R.id.btn_run);
        assertEquals("10", field(card, R.id.edit_result));

        shadowOf(editor).clickMenuItem(R.id.action_setting);
        Intent settings = shadowOf(editor).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(6, settings.getIntExtra("extra_page", 0));
    }

    /** Touches the key: down at the x, up after moving by dx. */
    private static void touch(View key, float x, float dx) {
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    @Test
    public void symbolKeyTapAndDragInsertTheirTexts() {
        ProgrammingActivity editor = openPlain();
        shadowOf(editor).clickMenuItem(R.id.action_new);
        settle();
        EditText input = cards(editor).get(1).findViewById(R.id.edit_input);
        assertTrue(input.hasFocus());
        View key = ((ViewGroup) editor.findViewById(R.id.container_symbol)).getChildAt(0);
        touch(key, 30, 0);
        assertEquals("+", input.getText().toString());
        touch(key, 50, -40);
        assertEquals("+-", input.getText().toString());
    }

    @Test
    public void pasteReplacesASelectionMadeBackwards() {
        ProgrammingActivity editor = openPlain();
        CodeEditor input = cards(editor).get(0).findViewById(R.id.edit_input);
        input.setText("abc");
        input.setSelection(2, 0);
        ((ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "x"));
        assertTrue(input.paste());
        assertEquals("xc", input.getText().toString());
    }

    @Test
    public void scrollToLineBeforeLayoutLeavesTheEditorAtTheTop() {
        CodeEditor editor = new CodeEditor(openPlain());
        editor.setText("a\nb\nc");
        editor.scrollToLine(2);
        assertEquals(0, editor.getScrollY());
    }

    @Test
    public void undoTakesBackTheLastEditAndRedoDoesItAgain() {
        CodeEditor input = cards(openPlain()).get(0).findViewById(R.id.edit_input);
        input.setText("a");
        input.append("b");
        input.undo();
        assertEquals("a", input.getText().toString());
        input.redo();
        assertEquals("ab", input.getText().toString());
    }

    @Test
    public void savedEditHistoryIsAppliedToAnEditorWithTheSameText() {
        ProgrammingActivity editor = openPlain();
        SharedPreferences preferences = editor.getSharedPreferences("history", Context.MODE_PRIVATE);
        CodeEditor input = cards(editor).get(0).findViewById(R.id.edit_input);
        input.setText("a");
        input.append("b");
        input.savePreferences(preferences);
        CodeEditor other = new CodeEditor(editor);
        other.setText("ab");
        other.applyPreferences(preferences);
        other.undo();
        assertEquals("a", other.getText().toString());
    }

    @Test
    public void lowerLimitAfterEveryEditIsUndoneKeepsTheOldestToRedo() {
        EditText field = new EditText(openPlain());
        EditorHelper history = new EditorHelper(field);
        history.setup();
        field.setText("a");
        field.append("b");
        field.append("c");
        history.undoStep();
        history.undoStep();
        history.undoStep();
        history.setLimit(2);
        history.commit();
        history.commit();
        assertEquals("ab", field.getText().toString());
    }
}
