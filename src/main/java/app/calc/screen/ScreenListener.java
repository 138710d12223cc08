package app.calc.screen;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.display.DisplayMode;
import app.menu2.BaseCalcFragment;

/**
 * A calculator mode that asks for its entries on a screen of its own: the hooks that such a mode
 * answers to the keys, each doing nothing here.
 */
public class ScreenListener<V extends ComputeCallback, P extends ComputeState> extends BaseCalcFragment<V, P> {

    /** What the display shows, as setDisplayMode set it last. */
    protected DisplayMode mode = DisplayMode.NORMAL;

    /**
     * True while the keys edit the mode's input.
     */
    public boolean isEditing() {
        return true;
    }

    /**
     * Ends the entry when AC finds the input empty; true when it did, and AC then does no more.
     */
    public boolean finishIfEmpty() {
        return false;
    }

    /**
     * Shows the input again, with its cursor, to ask for the next entry.
     */
    protected void resetPrompt() {
        resetDisplay();
    }

    /**
     * Applies the settings to the display again.
     */
    protected void refreshDisplay() {
        if (display != null) {
            display.refresh();
        }
    }

    /**
     * Closes a keyboard that the mode shows over the keys; the base shows none.
     */
    protected void dismissKeyboard() {
    }

    /**
     * The back key; true when the mode handled it.
     */
    public boolean handleBack() {
        return false;
    }

    /**
     * The reset of the mode; true when the mode handled it.
     */
    public boolean handleReset() {
        return false;
    }

    /**
     * Cancels what the mode is doing.
     */
    public void handleCancel() {
    }

    /**
     * Skips the entry that is asked for.
     */
    public void onSkip() {
    }

    /**
     * Switches how the display shows the mode; true when the mode handled it.
     */
    public boolean toggleDisplayMode() {
        return false;
    }

    /**
     * Shows the input being edited (NORMAL) or a result (EVAL_RESULT), after which the next key
     * starts anew.
     */
    @Override
    public void setDisplayMode(DisplayMode mode) {
        this.mode = mode;
        if (mode == DisplayMode.EVAL_RESULT) {
            updateResult(null);
        } else {
            resetDisplay();
        }
    }
}
