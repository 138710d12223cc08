package com.solriria.calc.casio.tavern.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.ads.config.ConfigFactory;
import app.base2.ThemeHelper;
import app.expr.Expression;
import app.fragments.DecimalFormatDialog;
import app.menu2.BaseCalcFragment;
import app.menu2.Calculator;
import app.settings.fragments.FormatFragment;
import billing.util.IabHelper;
import editor.token.Token;
import symbolic.constants.VariableRegistry;

/**
 * Base of the tests that drive the calculator screen of the launcher activity: keys clicked,
 * displays read, and the settings screen that its settings button opens.
 */
public abstract class CalcScreenDriver {

    /** The labels of the default theme, Shade of grey, and of a light theme that is free. */
    protected static final String[] DEFAULT_AND_LIGHT_THEMES = {"", "White"};

    /** The controller of the activity that {@link #start()} built last. */
    protected ActivityController<MainActivity> controller;
    /** The activity that {@link #start()} built last. */
    protected MainActivity activity;

    /** Runs background tasks at once and forgets what only lives in memory. */
    @Before
    public void runTasksAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        newProcess();
    }

    /** Gives background tasks back their own executor. */
    @After
    public void resetExecutor() {
        ShadowPausedAsyncTask.reset();
    }

    /** Forgets what only lives in memory, as a new process would. */
    protected static void newProcess() {
        Calculator.getInstance().setMode(new BaseCalcFragment());
        VariableRegistry.resetVariables();
        ConfigFactory.configProvider = null;
        IabHelper.clearPurchases();
        // FileProvider keeps the shared folders of the test that used it first, whose data
        // folder is gone.
        try {
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            // ThemeHelper keeps the list of themes, which the theme picker trims.
            Field themes = ThemeHelper.class.getDeclaredField("themes");
            themes.setAccessible(true);
            themes.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the launcher activity and takes it to the resumed state. */
    protected void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Saves the theme with the label ("" for the default), then builds the launcher activity again,
     * under that theme.
     */
    protected void restartUnder(String theme) {
        controller.pause().stop().destroy();
        ThemeHelper.saveTheme(RuntimeEnvironment.getApplication(), theme);
        start();
        assertEquals(!theme.isEmpty(), ThemeHelper.isLightTheme(activity));
    }

    /** Returns the colour in which the view draws its first text. */
    protected static int textColour(View view) {
        final int[] colour = new int[1];
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                colour[0] = colour[0] != 0 ? colour[0] : paint.getColor();
            }
        });
        return colour[0];
    }

    /** Returns the colour of a plain background. */
    protected static int colour(Drawable background) {
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : ((GradientDrawable) background).getColor().getDefaultColor();
    }

    /** Asserts that text of the colour reaches the contrast ratio 4.5:1 of WCAG on the background. */
    protected static void assertReadable(int text, int background) {
        double contrast = ColorUtils.calculateContrast(text, background);
        assertTrue(String.format("%08x on %08x: %.2f", text, background, contrast), contrast >= 4.5);
    }

    /** Clicks the views with the ids in turn, letting the main looper run after each. */
    protected void press(int... ids) {
        for (int id : ids) {
            View key = activity.findViewById(id);
            assertNotNull("key " + activity.getResources().getResourceEntryName(id), key);
            key.performClick();
            settle();
        }
    }

    /** Picks the item of the popup shown last that has the title. */
    protected static void pick(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    /** Taps the mode label and picks the mode with the title from the chooser. */
    protected void pickMode(int titleId) {
        press(R.id.txt_mode);
        pick(activity.getString(titleId));
    }

    /** Lets the main looper run what is posted for the next few seconds. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Returns the symbols of the expression's tokens, joined. */
    protected static String text(Expression expression) {
        StringBuilder builder = new StringBuilder();
        for (Token token : expression) {
            builder.append(token.getSymbol());
        }
        return builder.toString();
    }

    /** Returns the text of the formula display with the id. */
    protected String display(int id) {
        return text(((FormulaDisplay) activity.findViewById(id)).getExpression());
    }

    /** Returns the text of the input display. */
    protected String input() {
        return display(R.id.display_input);
    }

    /** Returns the text of the output display. */
    protected String output() {
        return display(R.id.display_output);
    }

    /** Lays out the latest popup window's content, so that its lists make their rows. */
    protected View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 800, content.getMeasuredHeight());
        return content;
    }

    /** Long-presses the input display and picks the menu item with the title. */
    protected void inputMenu(int titleId) {
        activity.findViewById(R.id.display_input).performLongClick();
        settle();
        View content = latestPopup();
        ListView list = content instanceof ListView ? (ListView) content : (ListView) content.findViewById(android.R.id.list);
        String title = activity.getString(titleId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                settle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The settings screen that {@link #openSettings()} started last. */
    protected ActivityController<SettingsActivity> settingsController;
    protected SettingsActivity settings;
    /** The request with which the calculator started the settings screen. */
    protected ShadowActivity.IntentForResult request;

    /** Starts the launcher, clicks its settings button and starts the screen that it asks for. */
    protected void openSettings() {
        start();
        press(R.id.btn_setting);
        request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        controller.pause().stop();
        settingsController = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup();
        settings = settingsController.get();
    }

    /** Taps the tab of the page with the title and returns the page's fragment. */
    protected <T extends Fragment> T page(int titleId, Class<T> type) {
        TabLayout tabs = settings.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals(settings.getString(titleId))) {
                tabs.getTabAt(i).select();
            }
        }
        settle();
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Returns the row of the preference page that shows the title. */
    protected static View row(PreferenceFragmentCompat page, String title) {
        RecyclerView list = page.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(android.R.id.title);
            if (text != null && text.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Clicks the row of the preference page that shows the title. */
    protected static void click(PreferenceFragmentCompat page, String title) {
        row(page, title).performClick();
        settle();
    }

    /** Presses back on the settings screen and hands its result to the calculator, shown again. */
    protected void back() {
        settings.onBackPressed();
        settle();
        assertTrue(settings.isFinishing());
        ShadowActivity shadow = shadowOf(settings);
        shadowOf(activity).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        controller.restart().resume();
        settle();
    }

    /** Returns the rows of the decimal format dialog, laid out. */
    protected static ViewGroup formatRows(DecimalFormatDialog dialog) {
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Returns the preview of the format row with the label. */
    protected static View formatRow(DecimalFormatDialog dialog, String label) {
        ViewGroup rows = formatRows(dialog);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((CheckBox) row.findViewById(R.id.txt_title)).getText().toString().equals(label)) {
                return row;
            }
        }
        throw new AssertionError("no format " + label);
    }

    /** Ticks the format of the dialog and sets its precision bar, as a drag to it does. */
    protected DecimalFormatDialog decimalFormat(String label, int bar) {
        FormatFragment format = page(R.string.settings_format, FormatFragment.class);
        click(format, settings.getString(R.string.title_decimal_format_mode));
        DecimalFormatDialog dialog = (DecimalFormatDialog) settings.getSupportFragmentManager()
                .findFragmentByTag(DecimalFormatDialog.TAG);
        formatRow(dialog, label).findViewById(R.id.txt_title).performClick();
        ((SeekBar) formatRow(dialog, label).findViewById(R.id.seek_bar)).setProgress(bar);
        return dialog;
    }
}
