package app.calc.model;

import app.calc.screen.CalcEngine;
import app.math.token.function.CdfFunction;
import editor.token.Token;

/**
 * A matrix or vector mode, as its menus drive it: its editor display, its presenter and the
 * input.
 */
public interface MatrixHost extends CalcEngine {

    /** Returns the display with the matrix editor. */
    MatrixContract.View2 view();

    /** Returns the presenter that shows the mode's dialogs. */
    MatrixContract.Presenter presenter();

    /** Inserts the function with its opening bracket. */
    void applyFunction(CdfFunction function);

    /** Inserts the tokens at the cursor. */
    void applyTokens(Token[] tokens);
}
