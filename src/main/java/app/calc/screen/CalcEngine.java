package app.calc.screen;

import android.view.View;

import app.base.ComputeState;
import app.calc.core.OutputResult;
import editor.token.Token;
import symbolic.constants.SymbolicExpression;

/**
 * The engine of one calculator mode: the keyboards' function and memory keys run here, and the
 * display asks it for the last result.
 */
public interface CalcEngine {

    /** Takes a key view before its command runs; true when the mode handled it. */
    boolean onButtonClick(View view);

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

    /** Returns the handler that shows the mode's errors. */
    ErrorHandler getErrorHandler();

    /** Inserts the argument of a complex number (arg). */
    void complexOptionOne();

    /** Inserts the complex conjugate (conjg). */
    void complexOptionTwo();

    /** Inserts the real part (Re). */
    void complexOptionThree();

    /** Inserts the imaginary part (Im). */
    void complexOptionFour();

    /** Shows the value of the input as r∠θ; Ans stays. */
    void complexOptionFive();

    /** Shows the value of the input as a+bi; Ans stays. */
    void complexOptionSix();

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

    /** Stores Ans, or the value of the input, in the variable (STO). */
    boolean onStore(SymbolicExpression variable);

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

    /** Shows the functions of the string array at the view; the one picked is inserted. */
    void openMenu(int arrayId, View anchor);

    /** Shows the mode's popup menu (OPTN) at the view. */
    boolean onPopupMenu(View view);

    /** Runs the hyp key: shows the hyperbolic functions at it. */
    boolean onHyp(View view);

    /** Shows the scientific constants; the one picked is inserted. */
    boolean onConstants(View view);

    /** Shows the metric conversions; the one picked is inserted. */
    boolean onConversions(View view);

    /** Shows the function list with its help; the one picked is inserted. */
    void functionList();

    /** Inserts the indefinite integral. */
    void undefinedIntegral();

    /** Inserts the derivative. */
    void symbolicDerivative();

    /** Inserts the numeric derivative at a point. */
    void derivativeShift();

    /** Inserts Factor. */
    boolean factorExpr();

    /** Inserts Apart, the partial fractions. */
    void factorExprShift();

    /** Inserts Expand. */
    boolean expandExpr();

    /** Inserts Together, over a common denominator. */
    void expandExprShift();

    /** Inserts Simplify. */
    boolean simplifyExpr();

    /** Graphs the input; false when the mode has no graph. */
    boolean graph();

    /** Inserts LogGamma. */
    void gamma();

    /** Inserts the inverse of the regularized gamma function. */
    void inverseGamma();

    /** Inserts a 2x2 matrix. */
    boolean insertMatrix();

    /** Shows the linear algebra functions at the view. */
    boolean linearAlgebra(View view);

    /** Shows the number theory functions at the view. */
    boolean numberTheory(View view);

    /** Shows the other functions at the view. */
    boolean otherFunctions(View view);

    /** Shows the boolean functions at the view. */
    boolean booleanFunctions(View view);
}
