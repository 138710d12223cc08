package com.solriria.calc.casio.tavern.main;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.conversion.ConverterActivity;
import com.solriria.calc.casio.tavern.premium.PremiumActivity;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;
import com.soltavik.common.activity.ScreenHost;

import app.base2.ThemeHelper;
import app.base.FragmentBinder;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.programmer.ProgrammerPage;
import app.calc.screen.BaseCalcPage;
import app.base.mode.SolveMode;
import app.calc.screen.CalcController;
import app.calc.screen.KeyboardManager;
import app.calc.screen.KeyboardType;
import app.calc.screen.SimpleKeyboardFragment;
import app.calc.screen.menus.MenuInstaller;
import app.database.DatabasePresenter;
import app.display.fragment.BaseNDisplayInstaller;
import app.calc.model.matrix.MatrixFragment;
import app.calc.types.SolveModes;
import app.display.fragment.ComplexDisplayInstaller;
import app.display.fragment.ComputeDisplayInstaller;
import app.display.fragment.MatrixDisplayInstaller;
import app.display.fragment.StatDisplayInstaller;
import app.display.fragment.TableDisplayInstaller;
import app.display.fragment.SolveDisplayInstaller;
import app.menu2.BaseCalcFragment;
import app.menu2.Calculator;
import app.menu2.ComplexMenuFragment;
import app.premium.PremiumDialog;
import app.stats.ui.StatFragment;
import app.table.listener.TableListener;
import app.solve.internal.SolveController;
import app.vector.VectorFragment;

/**
 * The calculator screen: the display of the current mode above the keyboard.
 */
public class CalculatorActivity extends CalcActivity implements ScreenHost {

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
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        database = new DatabasePresenter(getApplicationContext(), null);
        setContentView(R.layout.activity_main);
        CalcMode mode = getController().getMode();
        // The unit converter's mode is its own screen's: while it is current, this screen computes.
        switchMode(mode == ModeKind.UNIT_CONVERTER ? ModeKind.COMPUTE : mode);
        showKeyboard();
        if (savedInstanceState != null && getPage() != null) {
            getPage().restoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Keeps what the Base-N page keeps across a restart of the screen.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getPage() != null) {
            getPage().saveInstanceState(outState);
        }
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
        savePageState();
    }

    /**
     * Returns the current mode when it is a page (Base-N), else null.
     */
    private BaseCalcPage<?, ?> getPage() {
        return getController().getCurrentCallback() instanceof BaseCalcPage ? (BaseCalcPage<?, ?>) getController().getCurrentCallback() : null;
    }

    /**
     * Saves the state of the page in the preferences, as it pauses or leaves.
     */
    private void savePageState() {
        if (getPage() != null) {
            getPage().saveState(PreferenceManager.getDefaultSharedPreferences(this).edit());
        }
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
     * The modes that switchMode has a case for, in the order that the mode chooser (the MODE key
     * of the mode label) lists them.
     */
    public static final CalcMode[] MODES = {ModeKind.COMPUTE, ModeKind.COMPLEX, ModeKind.BASE_N, ModeKind.MATRIX, ModeKind.VECTOR, ModeKind.STAT, ModeKind.TABLE,
            SolveModes.QUADRATIC, SolveModes.CUBIC, SolveModes.TWO_UNKNOWNS, SolveModes.THREE_UNKNOWNS,
            SolveModes.FOUR_UNKNOWNS, SolveModes.GREATER, SolveModes.LESS, SolveModes.GREATER_EQUAL, SolveModes.LESS_EQUAL};

    /**
     * Makes the mode current, unless it is already, and installs its display; the status line
     * then names it.
     */
    @SuppressWarnings("unchecked")
    public void switchMode(CalcMode mode) {
        Calculator calculator = Calculator.getInstance();
        savePageState();
        boolean programmer = calculator.getCurrentCallback() instanceof ProgrammerPage;
        boolean current = calculator.getMode() == mode;
        MenuInstaller<CalculatorActivity> installer;
        if (mode instanceof SolveMode) {
            if (!current) {
                calculator.setMode(new SolveController((SolveMode) mode, SolveModes.createHandler((SolveMode) mode)));
            }
            installer = new SolveDisplayInstaller((SolveMode) mode);
        } else switch ((ModeKind) mode) {
            case BASE_N:
                if (!current) {
                    calculator.setMode(new ProgrammerPage());
                }
                installer = new BaseNDisplayInstaller();
                break;
            case COMPLEX:
                if (!current) {
                    calculator.setMode(new ComplexMenuFragment());
                }
                installer = new ComplexDisplayInstaller();
                break;
            case STAT:
                if (!current) {
                    calculator.setMode(new StatFragment());
                }
                installer = new StatDisplayInstaller();
                break;
            case MATRIX:
                if (!current) {
                    calculator.setMode(new MatrixFragment());
                }
                installer = new MatrixDisplayInstaller(false);
                break;
            case VECTOR:
                if (!current) {
                    calculator.setMode(new VectorFragment());
                }
                installer = new MatrixDisplayInstaller(true);
                break;
            case TABLE:
                if (!current) {
                    calculator.setMode(new TableListener());
                }
                installer = new TableDisplayInstaller();
                break;
            case COMPUTE:
            default:
                if (!current) {
                    calculator.setMode(new BaseCalcFragment());
                }
                installer = new ComputeDisplayInstaller();
                break;
            case UNIT_CONVERTER:
                installer = (ConverterActivity) this;
                break;
        }
        installer.install(this);
        calculator.getCurrentCallback().onStateChanged(binder);
        Fragment keyboard = findFragment(TAG_KEYBOARD);
        if (programmer != calculator.getCurrentCallback() instanceof ProgrammerPage && keyboard != null) {
            // The keys are set up again, with the programmer keypad in BASE-N only.
            getSupportFragmentManager().beginTransaction().detach(keyboard).attach(keyboard).commitNow();
        }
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

    /**
     * Offers the upgrade in the premium dialog of the keyboard.
     */
    @Override
    public void showProDialog() {
        PremiumDialog.showPremiumDialog((CalcController) findFragment(TAG_KEYBOARD));
    }

    /**
     * Starts the upgrade screen.
     */
    @Override
    public void startUpgrade() {
        startActivity(new Intent(this, PremiumActivity.class));
    }
}
