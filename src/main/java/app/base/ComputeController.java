package app.base;

import android.view.View;

import app.calc.screen.CalcEngine;
import app.expr.Expression;

/**
 * The controller of the calculator screen (CalculatorActivity.getController()): it hands every key
 * of the keyboards and of the display to the current mode's engine.
 */
public interface ComputeController {

    /** Returns the engine of the current mode. */
    CalcEngine getEngine();

    /** Runs the key with the given view id on the current mode; true when it was handled. */
    boolean onButtonPressed(int id);

    /** Offers a key view to the current mode before its command runs; true when the mode used it up. */
    boolean onButtonClick(View view);

    /** Binds the current mode to a display and the presenter that the display reports to. */
    void bind(ComputeCallback display, ComputeState state);

    /** Replaces the input of the current mode. */
    void replaceWith(Expression expression);

    /** Types the digit 0. */
    void inputZero();

    /** Types the digit 1. */
    void inputOne();

    /** Types the digit 2. */
    void inputTwo();

    /** Types the digit 3. */
    void inputThree();

    /** Types the digit 4. */
    void inputFour();

    /** Types the digit 5. */
    void inputFive();

    /** Types the digit 6. */
    void inputSix();

    /** Types the digit 7. */
    void inputSeven();

    /** Types the digit 8. */
    void inputEight();

    /** Types the digit 9. */
    void inputNine();

    /** Types the decimal separator. */
    void inputDecimalSeparator();

    /** Types an opening parenthesis. */
    void inputOpenParenthesis();

    /** Types a closing parenthesis. */
    void inputCloseParenthesis();

    /** Types the plus operator. */
    void add();

    /** Types the minus operator. */
    void subtract();

    /** Types the times operator. */
    void multiply();

    /** Types the division operator. */
    void divide();

    /** Types a negative sign. */
    void toggleSign();

    /** Types a fraction template. */
    void fraction();

    /** Types a square root template. */
    void squareRoot();

    /** Types the Ans variable. */
    void insertAnswer();

    /** Evaluates the input (the = key). */
    Boolean evaluate();

    /** Types the variable x. */
    Boolean inputVarX();

    /** Types the variable y. */
    Boolean inputVarY();

    /** Types the variable r. */
    Boolean inputVarR();

    /** Types the variable s. */
    Boolean inputVarS();

    /** Types the variable t. */
    Boolean inputVarT();

    /** Types the variable u. */
    Boolean inputVarU();

    /** Types the variable v. */
    Boolean inputVarV();

    /** Types the variable z. */
    Boolean inputVarZ();

    /** Types PreAns (SHIFT of v). */
    Boolean inputShiftVarV();

    /** Types Ans (SHIFT of z). */
    Boolean inputShiftVarZ();
}
