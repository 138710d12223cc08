package app.menu2;

import android.view.View;

import app.base.AppContext;
import app.base.ComputeCallback;
import app.base.ComputeController;
import app.base.ComputeState;
import app.base.mode.CalcMode;
import app.calc.screen.CalcEngine;
import app.calc.task.BaseAsyncRunner;
import app.calc.task.HandlerRunner;
import app.expr.Expression;
import editor.token.Token;
import symbolic.constants.VariableRegistry;
import engine.config.EvaluateConfig;

/**
 * The controller of the calculator screen: it holds the current mode and its display, and hands
 * the keys to that mode.
 */
public class Calculator implements ComputeController, AppContext {

    private static Calculator instance;

    private BaseCalcFragment current = new BaseCalcFragment();
    private ComputeCallback display;
    private ComputeState state;
    private BaseCalcFragment prompt;

    /**
     * Returns the one controller of the process.
     */
    public static Calculator getInstance() {
        if (instance == null) {
            instance = new Calculator();
        }
        return instance;
    }

    /**
     * Returns the display of the current mode.
     */
    public static ComputeCallback getDisplay() {
        return getInstance().display;
    }

    /**
     * Evaluates the expression with the current mode's task on a background thread and reports to
     * the listener.
     */
    public static BaseAsyncRunner evaluate(Expression expression, BaseAsyncRunner.ResultListener listener, EvaluateConfig config) {
        BaseAsyncRunner runner = new HandlerRunner(getInstance(), config, getInstance().current.createTaskFactory(), listener);
        runner.execute(expression);
        return runner;
    }

    /**
     * Returns the current mode.
     */
    public BaseCalcFragment getCurrentCallback() {
        return current;
    }

    /**
     * Returns the kind of the current mode.
     */
    public CalcMode getMode() {
        return current.getType();
    }

    /**
     * Makes the mode current, ending a prompt; it is bound to the display when the mode's
     * installer binds one.
     */
    public void setMode(BaseCalcFragment mode) {
        current.cancelEvaluation();
        current = mode;
        prompt = null;
    }

    /**
     * Hands the keys to the prompt (the CALC prompt) and shows it, until it is set to null; the
     * current mode is then shown again.
     */
    @SuppressWarnings("unchecked")
    public void setPrompt(BaseCalcFragment prompt) {
        this.prompt = prompt;
        (prompt != null ? prompt : current).attach(display, state);
    }

    /**
     * Binds the current mode to the display and its presenter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(ComputeCallback display, ComputeState state) {
        this.display = display;
        this.state = state;
        current.attach(display, state);
    }

    /**
     * Returns the prompt while one asks, else the current mode.
     */
    @Override
    public CalcEngine getEngine() {
        return prompt != null ? prompt : current;
    }

    /**
     * Hands the key to the prompt while one asks, else to the current mode.
     */
    @Override
    public boolean onButtonPressed(int id) {
        return (prompt != null ? prompt : current).onButtonPressed(id);
    }

    /**
     * Offers the key view to the prompt while one asks, else to the current mode.
     */
    @Override
    public boolean onButtonClick(View view) {
        return (prompt != null ? prompt : current).onButtonClick(view);
    }

    /**
     * Replaces the current mode's input.
     */
    @Override
    public void replaceWith(Expression expression) {
        current.setInput(expression);
    }

    /** Types 0 in the current mode. */
    @Override
    public void inputZero() {
        current.onDigit(0);
    }

    /** Types 1 in the current mode. */
    @Override
    public void inputOne() {
        current.onDigit(1);
    }

    /** Types 2 in the current mode. */
    @Override
    public void inputTwo() {
        current.onDigit(2);
    }

    /** Types 3 in the current mode. */
    @Override
    public void inputThree() {
        current.onDigit(3);
    }

    /** Types 4 in the current mode. */
    @Override
    public void inputFour() {
        current.onDigit(4);
    }

    /** Types 5 in the current mode. */
    @Override
    public void inputFive() {
        current.onDigit(5);
    }

    /** Types 6 in the current mode. */
    @Override
    public void inputSix() {
        current.onDigit(6);
    }

    /** Types 7 in the current mode. */
    @Override
    public void inputSeven() {
        current.onDigit(7);
    }

    /** Types 8 in the current mode. */
    @Override
    public void inputEight() {
        current.onDigit(8);
    }

    /** Types 9 in the current mode. */
    @Override
    public void inputNine() {
        current.onDigit(9);
    }

    /** Types the decimal separator in the current mode. */
    @Override
    public void inputDecimalSeparator() {
        current.onDecimalSeparator();
    }

    /** Types ( in the current mode. */
    @Override
    public void inputOpenParenthesis() {
        current.onOpenParenthesis();
    }

    /** Types ) in the current mode. */
    @Override
    public void inputCloseParenthesis() {
        current.onCloseParenthesis();
    }

    /** Types + in the current mode. */
    @Override
    public void add() {
        current.onAdd();
    }

    /** Types − in the current mode. */
    @Override
    public void subtract() {
        current.onSubtract();
    }

    /** Types × in the current mode. */
    @Override
    public void multiply() {
        current.onMultiply();
    }

    /** Types ÷ in the current mode. */
    @Override
    public void divide() {
        current.onDivide();
    }

    /** Types a negative sign in the current mode. */
    @Override
    public void toggleSign() {
        current.onToggleSign();
    }

    /** Types a fraction in the current mode. */
    @Override
    public void fraction() {
        current.onFraction();
    }

    /** Types a square root in the current mode. */
    @Override
    public void squareRoot() {
        current.onSquareRoot();
    }

    /** Types Ans in the current mode. */
    @Override
    public void insertAnswer() {
        current.onAnswer();
    }

    /** Evaluates the current mode's input. */
    @Override
    public Boolean evaluate() {
        return current.onEvaluate();
    }

    /** Types the variable x in the current mode. */
    @Override
    public Boolean inputVarX() {
        return inputVariable(VariableRegistry.VAR_X);
    }

    /** Types the variable y in the current mode. */
    @Override
    public Boolean inputVarY() {
        return inputVariable(VariableRegistry.VAR_Y);
    }

    /** Types the variable r in the current mode. */
    @Override
    public Boolean inputVarR() {
        return inputVariable(VariableRegistry.VAR_R);
    }

    /** Types the variable s in the current mode. */
    @Override
    public Boolean inputVarS() {
        return inputVariable(VariableRegistry.VAR_S);
    }

    /** Types the variable t in the current mode. */
    @Override
    public Boolean inputVarT() {
        return inputVariable(VariableRegistry.VAR_T);
    }

    /** Types the variable u in the current mode. */
    @Override
    public Boolean inputVarU() {
        return inputVariable(VariableRegistry.VAR_U);
    }

    /** Types the variable v in the current mode. */
    @Override
    public Boolean inputVarV() {
        return inputVariable(VariableRegistry.VAR_V);
    }

    /** Types the variable z in the current mode. */
    @Override
    public Boolean inputVarZ() {
        return inputVariable(VariableRegistry.VAR_Z);
    }

    /** Types PreAns in the current mode. */
    @Override
    public Boolean inputShiftVarV() {
        current.insertTokens(new Token[]{VariableRegistry.getPreviousAnswer()});
        return false;
    }

    /** Types Ans in the current mode. */
    @Override
    public Boolean inputShiftVarZ() {
        current.onAnswer();
        return false;
    }

    /** Types the named variable in the current mode; the keys go back to NORMAL. */
    private Boolean inputVariable(String name) {
        current.insertTokens(new Token[]{VariableRegistry.variableNamed(name)});
        return false;
    }
}
