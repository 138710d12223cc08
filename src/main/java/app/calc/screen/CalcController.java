package app.calc.screen;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.base.ComputeController;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;
import editor.token.Token;

/**
 * The keyboard host that the key handlers talk to: it routes key presses to the active mode and
 * keeps the SHIFT and ALPHA modes of its keys. The on*Pressed, on*Shift and on*Alpha methods run
 * the key being pressed in that mode; each tells whether the keyboard keeps its mode afterwards.
 */
public interface CalcController {

    /** Returns the calculator mode the keys act on. */
    CalcEngine getEngine();

    /** Returns the context of the keyboard. */
    Context getContext();

    /** Returns the context that dialogs of the keyboard are built with. */
    Context getDialogContext();

    /** Returns the activity that shows the keyboard. */
    Activity getHostActivity();

    /** Takes the keyboard back after a dialog of it was cancelled. */
    void onDialogCancelled();

    /** Makes a set-up key clickable and part of the keyboard's modes. */
    void bindButton(MultiButtonView button);

    /** Inserts tokens at the cursor of the active mode. */
    void insertTokens(Token[] tokens);

    /** Makes a key clickable and part of the keyboard's modes. */
    void registerButton(MultiButtonView button);

    /** Returns the controller that types the variable keys into the active mode. */
    ComputeController getKeyInput();

    /** Returns the command, for the mode, that inserts the named function with its bracket. */
    ButtonDescriptor createButton(ButtonMode mode, String function);

    /** Returns the command, for the mode, that inserts the token. */
    ButtonDescriptor createButton(ButtonMode mode, Token token);

    /** Returns the command, for the mode, that inserts a vector of the given size. */
    ButtonDescriptor createButton(ButtonMode mode, int size);

    /** Returns the command, for the mode, that inserts a matrix of the given size. */
    ButtonDescriptor createButton(ButtonMode mode, int rows, int columns);

    /** Returns the command, for the mode, that inserts the prefix operator with its bracket. */
    ButtonDescriptor createOperatorButton(ButtonMode mode, Token operator);

    /** Shows the functions of the string array at the view; the one picked is inserted. */
    void openMenu(int arrayId, View anchor);

    /** Enters the given key through the mode controller. */
    Boolean onDigitPressed(View key);

    /** Switches the keys to SHIFT mode. */
    Boolean onShiftPressed();

    /** Switches the keys to ALPHA mode. */
    Boolean onAlphaPressed();

    /** Runs the pressed function key. */
    Boolean onFunctionPressed();

    /** Runs the SHIFT function of the pressed function key. */
    Boolean onFunctionShift();

    /** Runs the pressed statistics key. */
    Boolean onStatPressed();

    /** Runs the SHIFT function of the pressed statistics key. */
    Boolean onStatShift();

    /** Runs the ALPHA function of the pressed statistics key. */
    Boolean onStatAlpha();

    /** Runs the pressed memory key. */
    Boolean onMemoryPressed();

    /** Runs the SHIFT function of the pressed memory key. */
    Boolean onMemoryShift();

    /** Runs the ALPHA function of the pressed memory key. */
    Boolean onMemoryAlpha();

    /** Runs the pressed angle key. */
    Boolean onAnglePressed();

    /** Runs the SHIFT function of the pressed angle key. */
    Boolean onAngleShift();

    /** Runs the ALPHA function of the pressed angle key. */
    Boolean onAngleAlpha();

    /** Runs the pressed constant key. */
    Boolean onConstantPressed();

    /** Runs the SHIFT function of the pressed constant key. */
    Boolean onConstantShift();

    /** Runs the ALPHA function of the pressed constant key. */
    Boolean onConstantAlpha();

    /** Runs the pressed store key. */
    Boolean onStorePressed();

    /** Runs the SHIFT function of the pressed store key. */
    Boolean onStoreShift();

    /** Runs the ALPHA function of the pressed store key. */
    Boolean onStoreAlpha();

    /** Runs the pressed trigonometric key. */
    Boolean onTrigPressed();

    /** Runs the SHIFT function of the pressed trigonometric key. */
    Boolean onTrigShift();

    /** Runs the ALPHA function of the pressed trigonometric key. */
    Boolean onTrigAlpha();

    /** Runs the pressed output key. */
    Boolean onOutputPressed();

    /** Runs the SHIFT function of the pressed output key. */
    Boolean onOutputShift();

    /** Runs the ALPHA function of the pressed output key. */
    Boolean onOutputAlpha();

    /** Runs the pressed edit key. */
    Boolean onEditPressed();

    /** Runs the SHIFT function of the pressed edit key. */
    Boolean onEditShift();

    /** Runs the ALPHA function of the pressed edit key. */
    Boolean onEditAlpha();
}
