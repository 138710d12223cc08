package app.calc.screen;

import app.base.ComputeCallback;
import app.calc.core.OutputResult;

/**
 * A mode screen that a finished evaluation reports to.
 */
public interface CalcScreen {

    /** Returns the display of the screen. */
    ComputeCallback getComputeCallback();

    /** Shows the result. */
    void updateResult(OutputResult result);

    /** Saves the result to the mode's history. */
    void saveResult(OutputResult result);

    /** Stores the result as Ans. */
    void applyResult(OutputResult result);

    /** Shows the message of an error. */
    void onError(Exception e);
}
