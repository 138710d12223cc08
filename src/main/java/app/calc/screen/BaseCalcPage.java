package app.calc.screen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.solriria.calc.casio.tavern.R;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.base.mode.CalcMode;
import app.calc.core.OutputResult;
import app.calc.programmer.CalcCallbacks;
import app.calc.task.BaseAsyncRunner;
import app.classcache.HistoryEntry;
import app.classcache.ResultHolder;
import app.display.DisplayMode;
import app.expr.Expression;
import app.math.eval.radix.NumberBits;
import app.menu2.BaseCalcFragment;
import calc.operator.MathConfig;
import editor.token.Token;
import engine.config.EvaluateConfig;
import math.editor.token.TokenFactory;

/**
 * A mode controller whose page takes the keys itself: each key view is first offered to
 * handleView, the keys of the page's own meaning go to its CalcCallbacks methods, and = runs its
 * evaluate. The input, the display and the presenter are expression, callback and evaluator.
 */
public abstract class BaseCalcPage<V extends ComputeCallback, E extends ComputeState> extends BaseCalcFragment<V, E>
        implements CalcCallbacks {

    /** The input being typed. */
    protected final Expression expression = clearEntries;

    /** The display of the page. */
    protected V callback;

    /** The presenter that evaluates the input. */
    protected E evaluator;

    /**
     * Binds the page to its display and presenter; a new presenter first gets the page's state
     * from the preferences.
     */
    @Override
    public void attach(V display, E presenter) {
        callback = display;
        if (presenter != evaluator) {
            evaluator = presenter;
            restoreState(PreferenceManager.getDefaultSharedPreferences(presenter.getContext()));
        }
        super.attach(display, presenter);
    }

    /** Returns the page's mode. */
    protected abstract CalcMode getCalcMode();

    /** Returns the page's mode. */
    @Override
    protected CalcMode getType() {
        return getCalcMode();
    }

    /** Returns the state of the presenter's settings, such as the bit width. */
    public EvaluateConfig getState() {
        return evaluator.getConfig();
    }

    /** Saves the page's state: the bit width. */
    public void saveState(SharedPreferences.Editor outState) {
        outState.putString("bitsize", getState().getBitWidth().name());
    }

    /** Restores the bit width that saveState kept, 32 bits when there is none. */
    public void restoreState(SharedPreferences inState) {
        getState().setBitWidth(NumberBits.BitWidth.valueOf(inState.getString("bitsize", NumberBits.BitWidth.BIT_32.name())));
    }

    /** Saves what the page keeps across a restart of the screen; the display keeps the input. */
    public void saveInstanceState(Bundle outState) {
    }

    /** Restores what saveInstanceState kept. */
    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    /** Shows the input and the labels, then runs onStateChanged of the page. */
    @Override
    public void onStateChanged(E state) {
        super.onStateChanged(state);
        onStateChanged();
    }

    /** Runs when the input or the page's state changed: shows them. */
    protected void onStateChanged() {
        refreshDisplay();
        onDisplayChanged();
    }

    /** Runs when the labels of the display changed: shows the status line. */
    public void onDisplayChanged() {
        updateStatus();
    }

    /** Shows the input on the display again. */
    protected void refreshDisplay() {
        if (callback != null) {
            callback.replaceWith(expression);
        }
    }

    /** Offers the key view to handleView before its command runs. */
    @Override
    public boolean onButtonClick(View view) {
        return handleView(view);
    }

    /** Takes a key view before its command; true when the page used it up. */
    public boolean handleView(View view) {
        return false;
    }

    /** True for the keys that go on with the input after a result, rather than starting anew. */
    public boolean isCustomKey(int id) {
        switch (id) {
            case R.id.btn_up:
            case R.id.btn_down:
            case R.id.btn_left:
            case R.id.btn_right:
            case R.id.btn_shift:
            case R.id.btn_alpha:
            case R.id.btn_calc:
            case R.id.btn_equals:
            case R.id.btn_rcl:
            case R.id.btn_s_to_d:
            case R.id.btn_degree:
            case R.id.btn_hyp:
            case R.id.btn_add:
            case R.id.btn_subtract:
            case R.id.btn_multiply:
            case R.id.btn_divied:
            case R.id.btn_delete:
                return true;
            default:
                return false;
        }
    }

    /** True while a result is shown: the next key starts a new input or goes on with this one. */
    protected boolean isInputActive() {
        return isResultShown();
    }

    /** Goes back to editing the input. */
    protected void resetToDefault() {
        resetDisplay();
    }

    /** Sends the keys of the page's own meaning to its CalcCallbacks methods. */
    @Override
    public boolean onButtonPressed(int id) {
        switch (id) {
            case R.id.btn_power: return onPower();
            case R.id.btn_log10: return onLog();
            case R.id.btn_neg: onNegate(); return true;
            case R.id.btn_degree: return onDegree();
            case R.id.btn_decimal_separator: onComma(); return true;
            case R.id.btn_ans: onAns(); return true;
            case R.id.btn_reciprocal: return onReciprocal();
            case R.id.btn_exp: onExp(); return true;
            default: return super.onButtonPressed(id);
        }
    }

    /** Types the digit through onDigit0 to onDigit9. */
    @Override
    public void onDigit(int digit) {
        switch (digit) {
            case 0: onDigit0(); break;
            case 1: onDigit1(); break;
            case 2: onDigit2(); break;
            case 3: onDigit3(); break;
            case 4: onDigit4(); break;
            case 5: onDigit5(); break;
            case 6: onDigit6(); break;
            case 7: onDigit7(); break;
            case 8: onDigit8(); break;
            default: onDigit9(); break;
        }
    }

    /** Types 0. */
    public void onDigit0() {
        typeDigit(0);
    }

    /** Types 1. */
    public void onDigit1() {
        typeDigit(1);
    }

    /** Types 2. */
    public void onDigit2() {
        typeDigit(2);
    }

    /** Types 3. */
    public void onDigit3() {
        typeDigit(3);
    }

    /** Types 4. */
    public void onDigit4() {
        typeDigit(4);
    }

    /** Types 5. */
    public void onDigit5() {
        typeDigit(5);
    }

    /** Types 6. */
    public void onDigit6() {
        typeDigit(6);
    }

    /** Types 7. */
    public void onDigit7() {
        typeDigit(7);
    }

    /** Types 8. */
    public void onDigit8() {
        typeDigit(8);
    }

    /** Types 9. */
    public void onDigit9() {
        typeDigit(9);
    }

    private void typeDigit(int digit) {
        super.onDigit(digit);
        onStateChanged();
    }

    /** Types the power operator. */
    public boolean onPower() {
        insert(MathConfig.power());
        return true;
    }

    /** Types the angle operator of polar form. */
    public void onPolar() {
        insert(MathConfig.angle());
    }

    /** Types the function with its opening bracket. */
    public void insertFunction(Token function) {
        evaluateTokens(function, TokenFactory.parenOpen());
    }

    /** Inserts the tokens at the cursor. */
    @Override
    public void insertTokens(Token[] tokens) {
        super.insertTokens(tokens);
        onStateChanged();
    }

    /** Inserts the tokens at the cursor, then runs onStateChanged. */
    protected void evaluateTokens(Token... tokens) {
        insertTokens(tokens);
    }

    /** Clears the input and the output. */
    protected void clearCalc() {
        onClearAll();
    }

    /** Evaluates the input (the = key) with the page's evaluate. */
    @Override
    public boolean clickEquals(BaseAsyncRunner.ResultListener... callbacks) {
        return evaluate(callbacks);
    }

    /** Evaluates the input and shows its result. */
    public abstract boolean evaluate(BaseAsyncRunner.ResultListener... listeners);

    /** The page now shows the result. */
    protected void showResult(OutputResult result) {
        updateResult(result);
    }

    /** Keeps the result's value as Ans. */
    protected void setLastResult(OutputResult result) {
        applyResult(result);
    }

    /** Replaces the input. */
    protected void setExpression(Expression expression) {
        setInput(expression);
    }

    /** Returns the input. */
    protected Expression getItems() {
        return expression;
    }

    /** Returns the page's history. */
    protected ResultHolder<HistoryEntry> getHistory() {
        return getHistoryHolder();
    }
}
