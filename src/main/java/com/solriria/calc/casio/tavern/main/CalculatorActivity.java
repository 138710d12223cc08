package com.solriria.calc.casio.tavern.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.conversion.ConverterActivity;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;

import app.base.FragmentBinder;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.screen.KeyboardManager;
import app.calc.screen.KeyboardType;
import app.calc.screen.SimpleKeyboardFragment;
import app.calc.screen.menus.MenuInstaller;
import app.database.DatabasePresenter;
import app.display.fragment.ComputeDisplayInstaller;
import app.menu2.BaseCalcFragment;
import app.menu2.Calculator;

/**
 * The calculator screen: the display of the current mode above the keyboard.
 */
public class CalculatorActivity extends CalcActivity {

    /** The request code of the settings screen. */
    public static final int REQUEST_SETTINGS = 1001;

    private static final String TAG_KEYBOARD = "KeyboardFragment";

    /** The keyboard of the full layout, made by ensureCache. */
    protected Fragment keyboardFragment;

    private FragmentBinder binder;

    /** Saves and restores the variables, Ans and PreAns. */
    private DatabasePresenter database;

    /**
     * Shows the main layout with the compute mode and the keyboard that the settings choose.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new DatabasePresenter(getApplicationContext(), null);
        setContentView(R.layout.activity_main);
        switchMode(ModeKind.COMPUTE);
        showKeyboard();
    }

    /**
     * Restores the saved variables, then shows the current mode's input and status line once the
     * display's views exist.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        super.onStart();
        database.onStart();
        if (binder != null) {
            getController().getCurrentCallback().onStateChanged(binder);
        }
    }

    /**
     * Saves the variables, Ans and PreAns (the presenter's onCreate saves).
     */
    @Override
    protected void onPause() {
        super.onPause();
        database.onCreate();
    }

    /**
     * Makes the keyboard fragment of the full layout; this screen has none of its own.
     */
    public void ensureCache() {
    }

    /**
     * Puts the full keyboard, or the simple one when the settings choose the compact layout, below
     * the display; a keyboard restored with the activity stays.
     */
    protected void showKeyboard() {
        Fragment keyboard = findFragment(TAG_KEYBOARD);
        if (keyboard == null) {
            if (new KeyboardManager(this).getLayoutPreference() == KeyboardType.Kind.FULL_KEYBOARD) {
                ensureCache();
                keyboard = keyboardFragment;
            }
            if (keyboard == null) {
                keyboard = SimpleKeyboardFragment.newInstance(false);
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.keyboard_container, keyboard, TAG_KEYBOARD).commitNow();
        }
    }

    /**
     * Makes the mode current and installs its display.
     */
    public void switchMode(CalcMode mode) {
        Calculator calculator = Calculator.getInstance();
        MenuInstaller<CalculatorActivity> installer;
        switch ((ModeKind) mode) {
            case COMPUTE:
            default:
                if (calculator.getCurrentCallback().getClass() != BaseCalcFragment.class) {
                    calculator.setMode(new BaseCalcFragment());
                }
                installer = new ComputeDisplayInstaller();
                break;
            case UNIT_CONVERTER:
                installer = (ConverterActivity) this;
                break;
        }
        installer.install(this);
    }

    /**
     * Returns the fragment added under the tag, or null.
     */
    public Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Shows the display fragment in the display's place.
     */
    public void showFragment(Fragment fragment, String tag) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.display_container, fragment, tag).commitNow();
        }
    }

    /**
     * Keeps the binder of the display that is shown.
     */
    public void setBinder(FragmentBinder binder) {
        this.binder = binder;
    }

    /**
     * Returns the controller that the keyboards and the display hand their keys to.
     */
    public Calculator getController() {
        return Calculator.getInstance();
    }

    /**
     * Starts the settings screen.
     */
    public void openSettings() {
        startActivityForResult(new Intent(this, SettingsActivity.class), REQUEST_SETTINGS);
    }

    /**
     * Starts the unit converter.
     */
    public void openUnitConverter() {
        startActivity(new Intent(this, ConverterActivity.class));
    }
}
