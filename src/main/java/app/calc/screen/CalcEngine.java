package app.calc.screen;

import android.view.View;

import app.base.ComputeState;
import app.calc.core.OutputResult;
import editor.token.Token;

/**
 * The engine of one calculator mode: the keyboards' function and memory keys run here, and the
 * display asks it for the last result.
 */
public interface CalcEngine {

    /** Cancels an evaluation that is still running. */
    void cancelEvaluation();

    /** Returns the last result, or null when none is shown. */
    OutputResult getLastResult();

    /** True while the display shows a result rather than the input being edited. */
    boolean isResultShown();

    /** Returns the presenter that the mode's display is bound to. */
    ComputeState getPresenter();

    /** Puts the mode back to its state after a restore of the display. */
    void reset();

    /** Shows the menu of hyperbolic functions at the view. */
    void showHyperbolicMenu(View anchor);

    /** Inserts tokens at the cursor. */
    void insertTokens(Token[] tokens);

    /** Switches the shown result between its exact and decimal forms. */
    boolean onSToD();

    /** Factors the input into primes. */
    boolean onPrimeFactor();

    /** Adds the value of the input to M. */
    boolean onMemoryPlus();

    /** Subtracts the value of the input from M. */
    boolean onMemoryMinus();

    /** Sets M to zero. */
    boolean onMemoryClear();

    /** Inserts M. */
    boolean onMemoryRecall();

    /** Inserts sin. */
    void onSin();

    /** Inserts arcsin. */
    void onArcSin();

    /** Inserts cos. */
    void onCos();

    /** Inserts arccos. */
    void onArcCos();

    /** Inserts tan. */
    void onTan();

    /** Inserts arctan. */
    void onArcTan();

    /** Inserts cot. */
    void onCot();

    /** Inserts arccot. */
    void onArcCot();

    /** Inserts ln. */
    boolean onLn();

    /** Inserts log10. */
    boolean onLog10();

    /** Squares the input. */
    boolean onSquare();

    /** Inserts the n-th root. */
    boolean onSurd();

    /** Inserts the factorial. */
    boolean onFactorial();

    /** Inserts the logarithm to a base. */
    boolean onLogN();

    /** Inserts abs. */
    boolean onAbs();
}
