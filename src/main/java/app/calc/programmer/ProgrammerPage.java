package app.calc.programmer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.solriria.calc.casio.tavern.R;

import app.calc.CalcContract;
import app.display.DisplayMode;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.menu.BaseCalcHost;
import app.menu.PopupMenuPresenter;
import app.calc.screen.BaseCalcPage;
import app.expr.Expression;
import app.classcache.HistoryEntry;
import app.math.eval.radix.NumberBits;
import app.math.eval.radix.NumberFormat;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import calc.token.DigitTokens;
import math.token.op.BitwiseFunctions;
import math.token.op.OperatorRegistry;
import app.ui.button.MultiButtonView;

public class ProgrammerPage extends BaseCalcPage<CalcContract.ComputeCallback, BaseCalcHost.Evaluator>
        implements CalcCallbacks {

    private NumberFormat base = NumberFormat.DECIMAL;

    private NumberBits.BitWidth bitSize = NumberBits.BitWidth.BIT_32;

    // Steps through the history with the up/down keys when the input is empty or when forced
    private boolean selectHistoryEntry(int id, boolean alwaysSelect) {
        if (expression.size() == 0 || alwaysSelect) {
            if (getHistory() != null && getHistory().size() > 0) {

                HistoryEntry entry;
                if (R.id.btn_up == id)
                    entry = (HistoryEntry) getHistory().next();
                else if (R.id.btn_down == id)
                    entry = (HistoryEntry) getHistory().previous();
                else
                    return false;

                callback.setInput(entry.getExpression());
                callback.setOutput(entry.getResult());
                callback.setEditing(false);
                setExpression(entry.getExpression());
                setDisplayMode(DisplayMode.EVAL_RESULT);
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void refreshResult() {
        evaluator.evaluateWithCallback(expression, base, base, new BaseAsyncRunner.ResultListener() {

            @Override
            public void onResult(OutputResult result) {
                callback.setOutput(result);
            }

            @Override
            public void onError(Exception e) {
                // Preview errors are ignored
            }
        });
    }

    private boolean handleKey(View button) {

        if (isCustomKey(button.getId())) {

            switch (button.getId()) {
                case R.id.btn_down:
                case R.id.btn_up:
                    return selectHistoryEntry(button.getId(), true);

                case R.id.btn_left:
                    callback.setCursor(expression.size());
                    callback.setEditing(true);
                    callback.refresh();
                    callback.setOutput(new Expression());
                    setDisplayMode(DisplayMode.NORMAL);
                    return true;
                case R.id.btn_right:
                    callback.setCursor(0);
                    callback.setEditing(true);
                    callback.refresh();
                    callback.setOutput(new Expression());
                    setDisplayMode(DisplayMode.NORMAL);
                    return true;
                case R.id.btn_square:
                case R.id.btn_power:
                case R.id.btn_log10:
                case R.id.btn_ln:
                case R.id.btn_alpha:
                case R.id.btn_shift:
                case R.id.btn_degree:
                case R.id.btn_s_to_d:
                case R.id.btn_hyp:
                case R.id.btn_calc:
                case R.id.btn_equals:
                    return false;
                case R.id.btn_rcl:
                    break;
                default:
                    callback.setEditing(true);
                    resetDisplay();
                    refreshDisplay();
                    break;
            }

        } else {
            resetDisplay();
            expression.clear();
        }
        setDisplayMode(DisplayMode.NORMAL);
        return false;
    }

    protected ModeKind modeKind() {
        return ModeKind.BASE_N;
    }

    @Override
    public void saveState(SharedPreferences.Editor outState) {
        super.saveState(outState);
        outState.putString("base", base.name()).apply();
    }

    @Override
    public void restoreState(SharedPreferences inState) {
        super.restoreState(inState);
        try {
            base = NumberFormat.valueOf(inState.getString("base", NumberFormat.DECIMAL.name()));
            bitSize = getState().getBitWidth();
        } catch (Exception e) {
            // Keep the defaults when the stored value is invalid
        }
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putString("base", base.name());
        outState.putString("bitsize", bitSize.name());
    }

    @Override
    public boolean isCustomKey(int button) {
        if (super.isCustomKey(button)) {
            return true;
        }
        switch (button) {
            case R.id.btn_square:
            case R.id.btn_power:
            case R.id.btn_log10:
            case R.id.btn_ln:
            case R.id.btn_eng:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean handleView(View button) {
        if (isInputActive()) {
            if (handleKey(button))
                return true;
        }

        if (selectHistoryEntry(button.getId(), false))
            return true;

        if (button instanceof MultiButtonView) {
            if (!((MultiButtonView) button).isActive())
                resetToDefault();
        } else {
            super.handleView(button);
        }

        return false;
    }

    // Converts the current expression from one base to another
    @Override
    public synchronized boolean setBase(NumberFormat base, NumberFormat newBase) {
        try {
            setExpression(evaluator.evaluate(expression, base, newBase));
            callback.setInput(getItems());
            callback.setCursor(getItems().size());
            callback.setOutput(new Expression());
            this.base = newBase;
            this.bitSize = getState().getBitWidth();
            onStateChanged();
        } catch (Exception e) {
            getErrorHandler().handle(e);
        }
        return true;
    }

    public boolean setBitSize(NumberBits.BitWidth bitSize) {
        evaluator.getConfig().setBitWidth(bitSize);
        this.bitSize = bitSize;
        onStateChanged();
        onDisplayChanged();
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean evaluate(final BaseAsyncRunner.ResultListener... listeners) {

        evaluator.evaluateWithCallback(expression, base, base, new BaseAsyncRunner.ResultListener() {

            @Override
            public void onResult(OutputResult result) {
                callback.setOutput(result);
                callback.setEditing(false);

                showResult(result);
                saveResult(result);
                setLastResult(result);

                setDisplayMode(DisplayMode.EVAL_RESULT);
            }

            @Override
            public void onError(Exception e) {
                getErrorHandler().handle(e);
            }
        });

        return true;
    }

    public void resetState() {
        clearCalc();
        evaluateTokens();
    }

    public boolean resetStateWithResult() {
        clearCalc();
        evaluateTokens();
        return false;
    }

    public void resetInput() {
        clearCalc();
        evaluateTokens();
    }

    public boolean resetInputWithResult() {
        evaluateTokens();
        return false;
    }

    @Override
    public boolean onBitwiseNot() {
        evaluateTokens(OperatorRegistry.createNot());
        return false;
    }

    @Override
    public void onCosh() {

    }

    @Override
    public void onSinh() {

    }

    @Override
    public void onAtan() {

    }

    @Override
    public void onAcos() {

    }

    @Override
    public void onAsin() {

    }

    @Override
    public void onTan() {
        onDigitF();
    }

    @Override
    public void onCos() {
        onDigitE();
    }

    @Override
    public void onSin() {
        onDigitD();
    }

    @Override
    public void onAltPolar() {
        super.onPolar();
    }

    @Override
    public boolean onSexagesimal() {
        return false;
    }

    @Override
    public void onComma() {

    }

    @Override
    public void onAltSquare() {
        super.onSquare();
    }

    @Override
    protected CalcMode getCalcMode() {
        return modeKind();
    }

    @Override
    public boolean onLogBase() {
        return false;
    }

    @Override
    public void onExp() {

    }

    @Override
    public boolean onLn() {
        return setBase(base, NumberFormat.OCTAL);
    }

    @Override
    public boolean onLog() {
        return setBase(base, NumberFormat.BINARY);
    }

    @Override
    public boolean onTenPower() {
        return false;
    }

    @Override
    public void onEPower() {

    }

    @Override
    public boolean onIntegral() {
        return false;
    }

    @Override
    public void onDerivative() {

    }

    @Override
    public void onSum() {

    }

    @Override
    public void onProduct() {

    }

    @Override
    public void onAns() {

    }

    @Override
    public boolean onDegree() {
        return onDigitB();
    }

    @Override
    public void onStore() {

    }

    @Override
    public void onMemoryPlus() {

    }

    @Override
    public void onMemoryMinus() {

    }

    @Override
    public void onClearMemory() {

    }

    @Override
    public void onAltPower() {
        super.onPower();
    }

    @Override
    public void onTanh() {

    }

    @Override
    public void onNegate() {
        onDigitA();
    }

    @Override
    public void onEngLeft() {

    }

    @Override
    public void onEngRight() {

    }

    @Override
    protected void onStateChanged() {
        super.onStateChanged();
        refreshResult();
    }

    @Override
    public void onDisplayChanged() {
        super.onDisplayChanged();
        callback.setModeLabel(base.name() + "(" + bitSize.getBits() + " bits)");
    }

    public boolean clearInput() {
        clearCalc();
        evaluateTokens();
        return false;
    }

    public void clearHistory() {
        clearCalc();
        evaluateTokens();
    }

    public boolean clearHistoryWithResult() {
        clearCalc();
        evaluateTokens();
        return false;
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("base")) {
            try {
                base = NumberFormat.valueOf(savedInstanceState.getString("base"));
                bitSize = NumberBits.BitWidth.valueOf(savedInstanceState.getString("bitsize"));
            } catch (Exception e) {
                // Keep the current values when the saved ones are invalid
            }
        }
    }

    @Override
    public boolean onEventBack() {
        return false;
    }

    @Override
    public boolean onCubeRoot() {
        return false;
    }

    @Override
    public void onRandomInt() {

    }

    @Override
    public void onRandom() {

    }

    @Override
    public boolean onPercent() {
        return false;
    }

    // Hex digits are only accepted when valid in the current base
    @Override
    public boolean onDigitF() {
        if (!base.isValidDigit('F')) {
            onStateChanged();
            return false;
        }
        int pos = callback.getCursor();

        expression.add(pos, DigitTokens.digitF());

        callback.setCursor(callback.getCursor() + 1);
        onStateChanged();

        return false;
    }

    @Override
    public boolean onDigitE() {
        if (!base.isValidDigit('E')) {
            onStateChanged();
            return false;
        }
        int pos = callback.getCursor();
        expression.add(pos, DigitTokens.digitE());
        callback.setCursor(callback.getCursor() + 1);

        onStateChanged();

        return false;
    }

    @Override
    public boolean onDigitD() {
        if (!base.isValidDigit('D')) {
            onStateChanged();
            return false;
        }
        int pos = callback.getCursor();
        expression.add(pos, DigitTokens.digitD());

        callback.setCursor(callback.getCursor() + 1);

        onStateChanged();

        return false;
    }

    @Override
    public boolean onDigitC() {

        if (!base.isValidDigit('C')) {
            onStateChanged();
            return false;
        }
        int pos = callback.getCursor();
        expression.add(pos, DigitTokens.digitC());
        callback.setCursor(callback.getCursor() + 1);

        onStateChanged();

        return false;
    }

    @Override
    public boolean onDigitB() {

        if (!base.isValidDigit('B')) {
            onStateChanged();
            return false;
        }
        int pos = callback.getCursor();
        expression.add(pos, DigitTokens.digitB());
        callback.setCursor(callback.getCursor() + 1);

        onStateChanged();

        return false;
    }

    @Override
    public boolean onDigitA() {
        if (!base.isValidDigit('A')) {
            onStateChanged();
            return false;
        }
        int pos = callback.getCursor();
        expression.add(pos, DigitTokens.digitA());

        callback.setCursor(callback.getCursor() + 1);

        onStateChanged();

        return false;
    }

    @Override
    public void onEuler() {

    }

    @Override
    public void onPi() {

    }

    @Override
    public boolean onBitwiseNeg() {
        evaluateTokens(BitwiseFunctions.createNeg());
        return false;
    }

    @Override
    public boolean onCube() {
        return false;
    }

    @Override
    public void onFactorial() {

    }

    @Override
    public boolean onReciprocal() {
        return false;
    }

    @Override
    public boolean onMixedFraction() {
        clearCalc();
        evaluateTokens();
        return false;
    }

    @Override
    public boolean onFraction() {
        clearCalc();
        evaluateTokens();
        return false;
    }

    @Override
    public void onAbs() {

    }

    @Override
    public boolean onPower() {
        return setBase(base, NumberFormat.HEXADECIMAL);
    }

    @Override
    public boolean onRoot() {
        return false;
    }

    @Override
    public boolean onSquare() {
        return setBase(base, NumberFormat.DECIMAL);
    }

    @Override
    public boolean onRectangular() {
        return false;
    }

    @Override
    public void onPolar() {

    }

    @Override
    public void onCombination() {

    }

    @Override
    public void onPermutation() {

    }

    @Override
    public void onDigit0() {
        if (!base.isValidDigit('0')) {
            onStateChanged();
            return;
        }
        super.onDigit0();
    }

    @Override
    public void onDigit9() {
        if (!base.isValidDigit('9')) {
            onStateChanged();
            return;
        }
        super.onDigit9();
    }

    @Override
    public void onDigit8() {
        if (!base.isValidDigit('8')) {
            onStateChanged();
            return;
        }
        super.onDigit8();
    }

    @Override
    public void onDigit7() {
        if (!base.isValidDigit('7')) {
            onStateChanged();
            return;
        }
        super.onDigit7();
    }

    @Override
    public void onDigit6() {
        if (!base.isValidDigit('6')) {
            onStateChanged();
            return;
        }
        super.onDigit6();
    }

    @Override
    public void onDigit5() {
        if (!base.isValidDigit('5')) {
            onStateChanged();
            return;
        }
        super.onDigit5();
    }

    @Override
    public void onDigit4() {
        if (!base.isValidDigit('4')) {
            onStateChanged();
            return;
        }
        super.onDigit4();
    }

    @Override
    public void onDigit3() {
        if (!base.isValidDigit('3')) {
            onStateChanged();
            return;
        }
        super.onDigit3();
    }

    @Override
    public void onDigit2() {
        if (!base.isValidDigit('2')) {
            onStateChanged();
            return;
        }
        super.onDigit2();
    }

    @Override
    public void onDigit1() {
        if (!base.isValidDigit('1')) {
            onStateChanged();
            return;
        }
        super.onDigit1();
    }

    @Override
    public boolean onPopupMenu(View view) {
        PopupMenuPresenter presenter = new PopupMenuPresenter(this, evaluator);
        presenter.showPopup(view);

        return false;

    }

    @Override
    public boolean onConversions(View view) {
        return false;
    }

    @Override
    public boolean onHyp(View view) {
        onDigitC();
        return false;
    }

    @Override
    public boolean onConstants(View view) {

        return false;
    }

    @Override
    public boolean onSetup(View view) {
        return false;
    }

    @Override
    public boolean onSqrt() {
        clearCalc();
        evaluateTokens();
        return false;
    }


}
