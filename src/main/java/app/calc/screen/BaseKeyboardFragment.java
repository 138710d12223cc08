package app.calc.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.base.ComputeController;
import app.calc.keyboard.BaseKeyHandler;
import app.calc.keyboard.KeypadController;
import app.calc.programmer.ProgrammerPage;
import app.fragments.VariableFragment;
import app.holder.ActionCallback;
import app.touch.RepeatTouchListener;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;
import calc.keypad.KeyIds;
import calc.token.DigitTokens;
import editor.token.Token;
import editor.token.TokenFactory;
import math.token.cdf.CdfFactory;

/**
 * A keyboard of the calculator screen. By itself it shows the full keyboard, set up by the key
 * handler that the keyboard-style setting picks. It keeps the keys' SHIFT and ALPHA modes: a click
 * runs the key's command for the current mode, and the keys go back to NORMAL unless the command
 * asks to keep the mode.
 */
public abstract class BaseKeyboardFragment extends Fragment implements CalcController, View.OnClickListener {

    /**
     * First delay and interval, in ms, of the repeat of a held delete or arrow key.
     */
    private static final int REPEAT_DELAY = 400;
    private static final int REPEAT_INTERVAL = 100;

    /**
     * The keys that are set up and clickable.
     */
    protected final ArrayList<MultiButtonView> buttons = new ArrayList<>();

    /**
     * Sets up the keys that the fragment does not set up itself.
     */
    protected BaseKeyHandler keyHandler;

    /**
     * The name of the history mode the keyboard serves.
     */
    protected String keyboardMode = "";

    /**
     * The key whose command is running.
     */
    private View pressedKey;

    /**
     * The mode the keys are in.
     */
    private ButtonMode mode = ButtonMode.NORMAL;

    /**
     * Returns the name of the fragment, its tag.
     */
    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    /**
     * Sets the name of the history mode the keyboard serves; a view made later takes its keys.
     */
    public void setKeyboardMode(String keyboardMode) {
        this.keyboardMode = keyboardMode;
    }

    /**
     * Sets the handler that sets up the keys.
     */
    public void setListener(BaseKeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    /**
     * Shows the full keyboard of the theme, with the key handler of the keyboard-style setting, or
     * the programmer keypad in BASE-N.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KeyboardLayoutProvider provider = new KeyboardManager(getActivity());
        setListener(getEngine() instanceof ProgrammerPage ? new KeypadController(this) : (BaseKeyHandler) provider.createKeyboard(this));
        return inflater.inflate(provider.getKeyboardLayoutId(), container, false);
    }

    /**
     * Sets up the keys of the new view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupButtons(view);
    }

    /**
     * Has the key handler set up every key of the view.
     */
    protected void setupButtons(View view) {
        ArrayList<Integer> ids = new ArrayList<>();
        collectKeys(view, ids);
        for (int id : ids) {
            keyHandler.bindKey(view, id);
        }
    }

    /**
     * Adds the ids of the keys in the view tree, in layout order.
     */
    private static void collectKeys(View view, ArrayList<Integer> ids) {
        if (view instanceof MultiButtonView && view.getId() != View.NO_ID) {
            ids.add(view.getId());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectKeys(group.getChildAt(i), ids);
            }
        }
    }

    /**
     * Makes a key clickable and part of the keyboard's modes; the delete and arrow keys repeat
     * while held.
     */
    public void registerButton(MultiButtonView button) {
        if (!buttons.contains(button)) {
            buttons.add(button);
        }
        View view = (View) button;
        view.setOnClickListener(this);
        if (view.getId() == R.id.btn_delete || Arrays.asList(KeyIds.cursorButtonIds).contains(view.getId())) {
            view.setOnTouchListener(new RepeatTouchListener(REPEAT_DELAY, REPEAT_INTERVAL, null, this));
        }
    }

    /**
     * Offers the clicked key to the current mode, else runs its command for the keys' mode; then
     * goes back to NORMAL unless the command keeps the mode.
     */
    @Override
    public void onClick(View view) {
        pressedKey = view;
        if (getController().onButtonClick(view) || !((MultiButtonView) view).executeCommand()) {
            selectMode(ButtonMode.NORMAL);
        }
    }

    /**
     * Puts every key in the given mode, and has the mode controller turn its SHIFT, ALPHA or STO state
     * (shown on the display) on or off to match.
     */
    protected void selectMode(ButtonMode mode) {
        for (MultiButtonView button : buttons) {
            button.selectMode(mode);
        }
        if (mode != this.mode) {
            ButtonMode toggled = mode == ButtonMode.NORMAL ? this.mode : mode;
            this.mode = mode;
            if (toggled == ButtonMode.SHIFT) {
                getController().onButtonPressed(R.id.btn_shift);
            } else if (toggled == ButtonMode.ALPHA) {
                getController().onButtonPressed(R.id.btn_alpha);
            } else if (toggled == ButtonMode.STORE) {
                getController().onButtonPressed(R.id.btn_rcl);
            }
        }
    }

    /**
     * Returns the controller of the calculator screen, which the keys type into.
     */
    public ComputeController getController() {
        return ((CalculatorActivity) getActivity()).getController();
    }

    /**
     * Returns the activity, whose theme the dialogs take.
     */
    @Override
    public Context getDialogContext() {
        return getActivity();
    }

    /**
     * Returns the activity.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Puts the keys back in NORMAL mode.
     */
    @Override
    public void onDialogCancelled() {
        selectMode(ButtonMode.NORMAL);
    }

    /**
     * Returns the engine of the current mode.
     */
    @Override
    public CalcEngine getEngine() {
        return getController().getEngine();
    }

    /**
     * Registers the key.
     */
    @Override
    public void bindButton(MultiButtonView button) {
        registerButton(button);
    }

    /**
     * Inserts the tokens through the current mode.
     */
    @Override
    public void insertTokens(Token[] tokens) {
        getEngine().insertTokens(tokens);
    }

    /**
     * Returns the controller of the screen, which types the variable keys.
     */
    @Override
    public ComputeController getKeyInput() {
        return getController();
    }

    /**
     * Returns the command, for the mode, that inserts the named function with its bracket.
     */
    @Override
    public ButtonDescriptor createButton(ButtonMode mode, String function) {
        return createButton(mode, CdfFactory.createFunction(function));
    }

    /**
     * Returns the command, for the mode, that inserts the token.
     */
    @Override
    public ButtonDescriptor createButton(ButtonMode mode, Token token) {
        return createButton(mode, new Token[]{token});
    }

    /**
     * Returns the command, for the mode, that inserts a vector of the given size.
     */
    @Override
    public ButtonDescriptor createButton(ButtonMode mode, int size) {
        return createButton(mode, listOfZeros(size).toArray(new Token[0]));
    }

    /**
     * Returns the command, for the mode, that inserts a matrix of zeros of the given size, as a
     * list of rows.
     */
    @Override
    public ButtonDescriptor createButton(ButtonMode mode, int rows, int columns) {
        ArrayList<Token> matrix = new ArrayList<>();
        matrix.add(math.editor.token.TokenFactory.listOpen());
        for (int i = 0; i < rows; i++) {
            if (i > 0) {
                matrix.add(TokenFactory.newTermSeparator());
            }
            matrix.addAll(listOfZeros(columns));
        }
        matrix.add(math.editor.token.TokenFactory.listClose());
        return createButton(mode, matrix.toArray(new Token[0]));
    }

    /**
     * Returns the command, for the mode, that inserts the prefix operator with its bracket.
     */
    @Override
    public ButtonDescriptor createOperatorButton(ButtonMode mode, Token operator) {
        return createButton(mode, new Token[]{operator, math.editor.token.TokenFactory.parenOpen()});
    }

    /**
     * Returns the list {0, ..., 0} of the given size.
     */
    private static ArrayList<Token> listOfZeros(int size) {
        ArrayList<Token> list = new ArrayList<>();
        list.add(math.editor.token.TokenFactory.listOpen());
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                list.add(TokenFactory.newTermSeparator());
            }
            list.add(DigitTokens.zero());
        }
        list.add(math.editor.token.TokenFactory.listClose());
        return list;
    }

    /**
     * Returns the command, for the mode, that inserts the tokens; the keys then go back to NORMAL.
     */
    private ButtonDescriptor createButton(ButtonMode mode, final Token[] tokens) {
        return new ButtonDescriptor(mode, new ActionCallback<Boolean, Object>() {
            @Override
            public Boolean invoke(Object arg, View anchor) {
                insertTokens(tokens);
                return false;
            }
        });
    }

    /**
     * Shows the functions of the string array at the view, through the current mode.
     */
    @Override
    public void openMenu(int arrayId, View anchor) {
        getEngine().openMenu(arrayId, anchor);
    }

    /**
     * Enters the key through the controller of the screen; the hyp key shows its menu at the key.
     */
    @Override
    public Boolean onDigitPressed(View key) {
        if (key.getId() == R.id.btn_hyp) {
            return getEngine().onHyp(key);
        }
        getController().onButtonPressed(key.getId());
        return false;
    }

    /**
     * Puts the keys in SHIFT mode until the next key.
     */
    @Override
    public Boolean onShiftPressed() {
        selectMode(ButtonMode.SHIFT);
        return true;
    }

    /**
     * Puts the keys in ALPHA mode until the next key.
     */
    @Override
    public Boolean onAlphaPressed() {
        selectMode(ButtonMode.ALPHA);
        return true;
    }

    /**
     * Runs the default command of the pressed key in the given mode.
     */
    private Boolean runPressedKey(ButtonMode mode) {
        // In STORE mode the keys make their ALPHA call; the variable key then stores.
        return keyHandler.runDefault(pressedKey, mode == ButtonMode.ALPHA && this.mode == ButtonMode.STORE ? ButtonMode.STORE : mode);
    }

    /** Runs the pressed function key. */
    @Override
    public Boolean onFunctionPressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed function key. */
    @Override
    public Boolean onFunctionShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the pressed statistics key. */
    @Override
    public Boolean onStatPressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed statistics key. */
    @Override
    public Boolean onStatShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the ALPHA function of the pressed statistics key. */
    @Override
    public Boolean onStatAlpha() {
        return runPressedKey(ButtonMode.ALPHA);
    }

    /** Runs the pressed memory key. */
    @Override
    public Boolean onMemoryPressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed memory key. */
    @Override
    public Boolean onMemoryShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the ALPHA function of the pressed memory key. */
    @Override
    public Boolean onMemoryAlpha() {
        return runPressedKey(ButtonMode.ALPHA);
    }

    /** Runs the pressed angle key. */
    @Override
    public Boolean onAnglePressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed angle key. */
    @Override
    public Boolean onAngleShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the ALPHA function of the pressed angle key. */
    @Override
    public Boolean onAngleAlpha() {
        return runPressedKey(ButtonMode.ALPHA);
    }

    /** Runs the pressed constant key. */
    @Override
    public Boolean onConstantPressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed constant key. */
    @Override
    public Boolean onConstantShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the ALPHA function of the pressed constant key. */
    @Override
    public Boolean onConstantAlpha() {
        return runPressedKey(ButtonMode.ALPHA);
    }

    /** Puts the keys in STORE mode (STO): the next variable key stores the value in its variable. */
    @Override
    public Boolean onStorePressed() {
        selectMode(ButtonMode.STORE);
        return true;
    }

    /** Shows the variables with their values (RCL). */
    @Override
    public Boolean onStoreShift() {
        VariableFragment.createClassFormatError().show(getFragmentManager(), VariableFragment.TAG);
        return false;
    }

    /** Shows the variables, where one or all of them are cleared (CLR). */
    @Override
    public Boolean onStoreAlpha() {
        return onStoreShift();
    }

    /** Runs the pressed trigonometric key. */
    @Override
    public Boolean onTrigPressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed trigonometric key. */
    @Override
    public Boolean onTrigShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the ALPHA function of the pressed trigonometric key. */
    @Override
    public Boolean onTrigAlpha() {
        return runPressedKey(ButtonMode.ALPHA);
    }

    /** Runs the pressed output key. */
    @Override
    public Boolean onOutputPressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed output key. */
    @Override
    public Boolean onOutputShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the ALPHA function of the pressed output key. */
    @Override
    public Boolean onOutputAlpha() {
        return runPressedKey(ButtonMode.ALPHA);
    }

    /** Runs the pressed edit key. */
    @Override
    public Boolean onEditPressed() {
        return runPressedKey(ButtonMode.NORMAL);
    }

    /** Runs the SHIFT function of the pressed edit key. */
    @Override
    public Boolean onEditShift() {
        return runPressedKey(ButtonMode.SHIFT);
    }

    /** Runs the ALPHA function of the pressed edit key. */
    @Override
    public Boolean onEditAlpha() {
        return runPressedKey(ButtonMode.ALPHA);
    }
}
