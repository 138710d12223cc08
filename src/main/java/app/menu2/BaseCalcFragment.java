package app.menu2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalculatorActivity;
import com.solriria.calc.casio.tavern.graph.GraphActivity;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.core.OutputResult;
import app.calc.screen.CalcEngine;
import app.calc.screen.CalcScreen;
import app.calc.screen.ErrorHandler;
import app.calc.task.BaseAsyncRunner;
import app.classcache.HistoryEntry;
import app.classcache.JsonHistoryStore;
import app.classcache.ResultHolder;
import app.display.ChartOptions;
import app.ui.fragment.ConstantsFragment;
import app.ui.fragment.ConverterFragment;
import app.ui.help.HelpFunctionsFragment;
import app.display.DisplayMode;
import app.graph.GraphListFragment;
import app.expr.Expression;
import calc.operator.MathConfig;
import calc.token.DigitTokens;
import editor.token.Token;
import engine.config.ComplexFormat;
import engine.config.EvaluateConfig;
import math.editor.token.TokenFactory;
import math.eval.AbstractEvaluator;
import app.math.token.function.CdfFunction;
import math.token.TokenType;
import math.token.cdf.CdfFactory;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import java.util.ArrayList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The controller of a calculator mode; as it stands it is the compute mode (MATH). The keys edit
 * the input at the display's cursor, = evaluates it on a background thread and the result is shown
 * on the display and kept as Ans.
 */
public class BaseCalcFragment<V extends ComputeCallback, P extends ComputeState> implements CalcEngine, CalcScreen {

    /** The display of the mode. */
    protected V display;

    /** The presenter that the display is bound to. */
    protected P presenter;

    /** The input being typed. */
    protected final Expression clearEntries = new Expression();

    private OutputResult lastResult;
    private DisplayMode displayMode = DisplayMode.NORMAL;
    private int cursorIndex;
    private BaseAsyncRunner runner;
    private boolean otherFormShown;
    private boolean shift;
    private boolean alpha;
    private boolean store;
    private ResultHolder<HistoryEntry> history;

    /**
     * Binds the mode to its display and presenter and shows the input there.
     */
    public void attach(V display, P presenter) {
        this.display = display;
        this.presenter = presenter;
        onStateChanged(presenter);
    }

    /**
     * Shows the input, its cursor and the status line on the display that was bound.
     */
    public void onStateChanged(P state) {
        if (display == null) {
            return;
        }
        display.replaceWith(clearEntries);
        display.setCursorIndex2(cursorIndex);
        updateStatus();
    }

    /**
     * Shows the SHIFT and ALPHA states, M and the mode on the display's status line.
     */
    protected void updateStatus() {
        if (display != null) {
            Expression memory = VariableRegistry.lookupValue(VariableRegistry.VAR_M);
            display.updateStatus(new ChartOptions().setAnimated(shift).setShowGrid(alpha).setShowAxes(store)
                    .setSmoothing(memory != null && !memory.isEmpty()).setDataSet(getType()));
        }
    }

    /** Turns SHIFT on or off; it also turns ALPHA off. */
    public boolean onShiftKey() {
        shift = !shift;
        alpha = false;
        updateStatus();
        return false;
    }

    /** Turns ALPHA on or off; it also turns SHIFT off. */
    public boolean onAlphaKey() {
        alpha = !alpha;
        shift = false;
        updateStatus();
        return false;
    }

    /** Turns the STO state on or off. */
    public boolean onStoreKey() {
        store = !store;
        updateStatus();
        return false;
    }

    /**
     * Returns the display of the mode.
     */
    public V getDisplay() {
        return display;
    }

    /**
     * Returns the presenter that the display is bound to.
     */
    @Override
    public P getPresenter() {
        return presenter;
    }

    /**
     * Returns the mode; the compute mode here.
     */
    protected CalcMode getType() {
        return ModeKind.COMPUTE;
    }

    /**
     * True when the mode evaluates in complex numbers.
     */
    public boolean isComplex() {
        return supportsComplex();
    }

    /**
     * True when the settings of the mode evaluate in complex numbers.
     */
    public boolean supportsComplex() {
        return createSettings().isComplexMode();
    }

    /**
     * Adds the mode's own items to the OPTN popup; the base adds the operators and the hyperbolic
     * functions.
     */
    protected void populateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_compute_r2, menu);
    }

    /**
     * Returns the listener of the mode's popup menu.
     */
    protected PopupMenu.OnMenuItemClickListener createMenuClickListener(View input) {
        return new PopupMenuItemListener(this, input);
    }

    /**
     * Returns the evaluation settings read from the preferences.
     */
    public EvaluateConfig createSettings() {
        return presenter != null ? presenter.getConfig() : EvaluateConfig.create();
    }

    /**
     * Returns the settings that the input is evaluated with.
     */
    public EvaluateConfig getEvaluationConfig() {
        return createSettings();
    }

    /**
     * Returns the task that evaluates an input of this mode.
     */
    protected BaseAsyncRunner.TaskFactory createTaskFactory() {
        return new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult create(Expression expression, EvaluateConfig settings) {
                return new AbstractEvaluator.DoubleEvaluator().evaluate(expression, settings);
            }
        };
    }

    /**
     * Runs the key with the view id; true when the key was handled.
     */
    public boolean onButtonPressed(int id) {
        switch (id) {
            case R.id.btn_zero: onDigit(0); return true;
            case R.id.btn_one: onDigit(1); return true;
            case R.id.btn_two: onDigit(2); return true;
            case R.id.btn_three: onDigit(3); return true;
            case R.id.btn_four: onDigit(4); return true;
            case R.id.btn_five: onDigit(5); return true;
            case R.id.btn_six: onDigit(6); return true;
            case R.id.btn_seven: onDigit(7); return true;
            case R.id.btn_eight: onDigit(8); return true;
            case R.id.btn_nine: onDigit(9); return true;
            case R.id.btn_decimal_separator: onDecimalSeparator(); return true;
            case R.id.btn_open_parentheses: onOpenParenthesis(); return true;
            case R.id.btn_closed_parentheses: onCloseParenthesis(); return true;
            case R.id.btn_add: onAdd(); return true;
            case R.id.btn_subtract: onSubtract(); return true;
            case R.id.btn_multiply: return onMultiply();
            case R.id.btn_divied: return onDivide();
            case R.id.btn_power: insert(MathConfig.power()); return true;
            case R.id.btn_plus_minus:
            case R.id.btn_neg: onToggleSign(); return true;
            case R.id.btn_square: return onSquare();
            case R.id.btn_reciprocal: insert(MathConfig.power(), MathConfig.unaryMinus(), DigitTokens.one()); return true;
            case R.id.btn_exp: insert(MathConfig.times(), DigitTokens.one(), DigitTokens.zero(), MathConfig.power()); return true;
            case R.id.btn_percent: insert(MathConfig.percent()); return true;
            case R.id.btn_sin: onSin(); return true;
            case R.id.btn_cos: onCos(); return true;
            case R.id.btn_tan: onTan(); return true;
            case R.id.btn_ln: return onLn();
            case R.id.btn_log10: return onLog10();
            case R.id.btn_fact: return onFactorial();
            case R.id.btn_m_plus: return onMemoryPlus();
            case R.id.btn_m_minus: return onMemoryMinus();
            case R.id.btn_m_clear: return onMemoryClear();
            case R.id.btn_m_recall: return onMemoryRecall();
            case R.id.btn_frac: onFraction(); return true;
            case R.id.btn_sqrt: return onSquareRoot();
            case R.id.btn_ans: onAnswer(); return true;
            case R.id.btn_equals: return onEvaluate();
            case R.id.btn_delete: return onBackspace();
            case R.id.btn_clear: onClearAll(); return true;
            case R.id.btn_left: return onLeftKey();
            case R.id.btn_right: return onRightKey();
            case R.id.btn_up: return onUpKey();
            case R.id.btn_down: return onDownKey();
            case R.id.btn_s_to_d: return onSToD();
            case R.id.btn_shift: return onShiftKey();
            case R.id.btn_alpha: return onAlphaKey();
            case R.id.btn_rcl: return onStoreKey();
            case R.id.btn_calc: return onCalc();
            case R.id.txt_mode: return onModeKey();
            default: return false;
        }
    }

    /**
     * Replaces the input and puts the cursor at its end.
     */
    public void setInput(Expression expression) {
        clearEntries.replaceWith(new Expression(expression));
        cursorIndex = clearEntries.size();
        displayMode = DisplayMode.NORMAL;
        showInput();
    }

    /**
     * Inserts the tokens at the cursor. After a result a new input is started; one that begins
     * with an operator then begins with Ans.
     */
    protected void insert(Token... tokens) {
        if (isResultShown()) {
            clearEntries.clear();
            cursorIndex = 0;
            displayMode = DisplayMode.NORMAL;
            if (display != null) {
                display.concat(new Expression());
                display.setCursorEnabled(true);
            }
            if (tokens[0] instanceof calc.operator.BinaryOperator) {
                clearEntries.add(VariableRegistry.getAnswer());
                cursorIndex = 1;
            }
        } else if (display != null) {
            cursorIndex = Math.min(display.getCursorIndex(), clearEntries.size());
        }
        clearEntries.addAll(cursorIndex, Arrays.asList(tokens));
        cursorIndex += tokens.length;
        showInput();
    }

    private void showInput() {
        if (display != null) {
            display.replaceWith(clearEntries);
            display.setCursorIndex2(cursorIndex);
        }
    }

    /** Types a digit. */
    public void onDigit(int digit) {
        Token[] digits = {DigitTokens.zero(), DigitTokens.one(), DigitTokens.two(), DigitTokens.three(), DigitTokens.four(),
                DigitTokens.five(), DigitTokens.six(), DigitTokens.seven(), DigitTokens.eight(), DigitTokens.nine()};
        insert(digits[digit]);
    }

    /** Types the decimal separator. */
    public void onDecimalSeparator() {
        insert(DigitTokens.decimalPoint());
    }

    /** Types an opening parenthesis. */
    public void onOpenParenthesis() {
        insert(TokenFactory.parenOpen());
    }

    /** Types a closing parenthesis. */
    public void onCloseParenthesis() {
        insert(TokenFactory.parenClose());
    }

    /** Types +. */
    public void onAdd() {
        insert(MathConfig.plus());
    }

    /** Types −. */
    public void onSubtract() {
        insert(MathConfig.minus());
    }

    /** Types ×. */
    public boolean onMultiply() {
        insert(MathConfig.times());
        return true;
    }

    /** Types ÷. */
    public boolean onDivide() {
        insert(MathConfig.divide());
        return true;
    }

    /** Types a negative sign. */
    public void onToggleSign() {
        insert(MathConfig.unaryMinus());
    }

    /** Types a fraction template. */
    public void onFraction() {
        insert(TokenFactory.fractionOpen(), TokenFactory.fractionClose());
        cursorIndex--;
        showInput();
    }

    /** Types a square root template. */
    public boolean onSquareRoot() {
        insert(TokenFactory.sqrtOpen(), TokenFactory.sqrtClose());
        cursorIndex--;
        showInput();
        return true;
    }

    /** Types Ans. */
    public void onAnswer() {
        insert(VariableRegistry.getAnswer());
    }

    /** Types a function with its opening parenthesis. */
    protected void insertFunction(String symbol, String name) {
        insert(CdfFactory.create(symbol, name), TokenFactory.parenOpen());
    }

    /** Evaluates the input (the = key). */
    public boolean onEquals() {
        return clickEquals();
    }

    /** The = key; a mode may do more before it evaluates the input. */
    public boolean onEvaluate() {
        return onEquals();
    }

    /**
     * Evaluates the input; the result is shown, saved as Ans and handed to the listeners.
     */
    public boolean clickEquals(final BaseAsyncRunner.ResultListener... callbacks) {
        if (clearEntries.isEmpty() || isResultShown()) {
            return false;
        }
        final MenuActionHelper helper = new MenuActionHelper(this, true);
        if (display != null) {
            display.showProgress();
        }
        cancelEvaluation();
        runner = Calculator.evaluate(new Expression(clearEntries), new BaseAsyncRunner.ResultListener() {
            @Override
            public void onResult(OutputResult output) {
                helper.onResult(output);
                for (BaseAsyncRunner.ResultListener callback : callbacks) {
                    callback.onResult(output);
                }
            }

            @Override
            public void onError(Exception e) {
                helper.onError(e);
                for (BaseAsyncRunner.ResultListener callback : callbacks) {
                    callback.onError(e);
                }
            }
        }, getEvaluationConfig());
        return true;
    }

    /** Moves the cursor left; after a result it goes back to editing the input. */
    public boolean onLeftKey() {
        if (isResultShown()) {
            editAgain();
        } else if (display != null) {
            display.moveLeft();
        }
        return true;
    }

    /** Moves the cursor right; after a result it goes back to editing the input. */
    public boolean onRightKey() {
        if (isResultShown()) {
            editAgain();
        } else if (display != null) {
            display.moveRight();
        }
        return true;
    }

    /**
     * Brings back the older expression of the history when the input is empty or a result is
     * shown; otherwise moves the cursor up.
     */
    public boolean onUpKey() {
        if (!showHistoryEntry(true) && display != null) {
            display.moveUp();
        }
        return true;
    }

    /**
     * Brings back the newer expression of the history when the input is empty or a result is
     * shown; otherwise moves the cursor down.
     */
    public boolean onDownKey() {
        if (!showHistoryEntry(false) && display != null) {
            display.moveDown();
        }
        return true;
    }

    /**
     * Shows the history entry before or after the current one, its input and its result, as a
     * result shown; false when the input is being edited or the history is empty.
     */
    private boolean showHistoryEntry(boolean older) {
        ResultHolder<HistoryEntry> holder = getHistoryHolder();
        if (display == null || holder == null || holder.size() == 0 || (!clearEntries.isEmpty() && !isResultShown())) {
            return false;
        }
        HistoryEntry entry = older ? holder.previous() : holder.next();
        if (entry == null) {
            return false;
        }
        cancelEvaluation();
        clearEntries.replaceWith(entry.getInput());
        cursorIndex = clearEntries.size();
        lastResult = null;
        displayMode = DisplayMode.EVAL_RESULT;
        showInput();
        display.concat(entry.getOutput());
        display.setCursorEnabled(false);
        return true;
    }

    /**
     * Returns the history store of the mode, made on first use; null before a display is bound.
     */
    protected ResultHolder<HistoryEntry> getHistoryHolder() {
        if (history == null && presenter != null) {
            history = new JsonHistoryStore(presenter.getContext(), getType());
        }
        return history;
    }

    private void editAgain() {
        displayMode = DisplayMode.NORMAL;
        if (display != null) {
            display.setCursorEnabled(true);
        }
        showInput();
    }

    /** Removes the token before the cursor (DEL). */
    public boolean onBackspace() {
        if (isResultShown()) {
            editAgain();
            return true;
        }
        if (display != null) {
            cursorIndex = Math.min(display.getCursorIndex(), clearEntries.size());
        }
        if (cursorIndex > 0) {
            clearEntries.remove(cursorIndex - 1);
            cursorIndex--;
            showInput();
        }
        return true;
    }

    /** Clears the input and the output (AC). */
    public void onClearAll() {
        cancelEvaluation();
        clearEntries.clear();
        cursorIndex = 0;
        displayMode = DisplayMode.NORMAL;
        lastResult = null;
        if (display != null) {
            display.dismissProgress();
            display.concat(new Expression());
            display.setCursorEnabled(true);
        }
        showInput();
    }

    /**
     * Asks for the value of each variable of the input in turn (CALC), then evaluates the input
     * with them; an input without variables is evaluated at once.
     */
    public boolean onCalc() {
        ArrayList<SymbolicExpression> entries = ComputeSetValueListener.collectValidEntries(
                Collections.singletonList(clearEntries).iterator());
        displayMode = DisplayMode.NORMAL;
        if (entries.isEmpty()) {
            return clickEquals();
        }
        Calculator.getInstance().setPrompt(new ComputeSetValueListener(entries.iterator()));
        return true;
    }

    /**
     * Runs the MODE key: lists the modes of the calculator screen at the mode label; the one
     * picked is shown.
     */
    public boolean onModeKey() {
        final CalculatorActivity activity = (CalculatorActivity) getActivity(presenter.getContext());
        PopupMenu menu = new PopupMenu(new ContextThemeWrapper(activity, R.style.SmallPopupMenuStyle), activity.findViewById(R.id.txt_mode));
        for (int i = 0; i < CalculatorActivity.MODES.length; i++) {
            menu.getMenu().add(Menu.NONE, i, i, CalculatorActivity.MODES[i].getTitle(activity));
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                activity.switchMode(CalculatorActivity.MODES[item.getItemId()]);
                return true;
            }
        });
        menu.show();
        return true;
    }

    /** Clears the input (C), as AC does. */
    public void onClear() {
        onClearAll();
    }

    /** Toggles the hyperbolic functions; the base has none to toggle. */
    public boolean onToggleHyperbolic() {
        return false;
    }

    /** Toggles the inverse functions; the base has none to toggle. */
    public boolean onToggleInverse() {
        return false;
    }

    /** Tells the user that the key is refused here. */
    protected void rejectInput() {
        if (display != null) {
            display.showMessageRes(R.string.message_input_refused);
        }
    }

    /** Takes a key view before its command runs; true when it was handled. */
    @Override
    public boolean onButtonClick(View view) {
        return false;
    }

    /** Shows the input again, with its cursor. */
    protected void resetDisplay() {
        editAgain();
    }

    /** Returns what the display shows. */
    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /** Sets what the display shows. */
    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
    }

    /**
     * Shows the result (CalcScreen): the mode now shows a result, and the next key starts anew.
     */
    @Override
    public void updateResult(OutputResult result) {
        lastResult = result;
        otherFormShown = false;
        displayMode = DisplayMode.EVAL_RESULT;
        if (display != null) {
            display.setCursorEnabled(false);
        }
    }

    /**
     * Saves the result to the mode's history.
     */
    @Override
    public void saveResult(OutputResult result) {
        saveHistory(result);
    }

    /**
     * Saves the input and the result to the mode's history.
     */
    public void saveHistory(OutputResult result) {
        ResultHolder<HistoryEntry> holder = getHistoryHolder();
        if (holder != null) {
            try {
                holder.save(new HistoryEntry(new Expression(clearEntries), result.getOutputs(), getType()));
            } catch (Exception e) {
                onError(e);
            }
        }
    }

    /**
     * Keeps the result's value as Ans, and the former Ans as PreAns.
     */
    @Override
    public void applyResult(OutputResult result) {
        VariableRegistry.storeAnswer(result.getOutputs());
    }

    /**
     * Shows the error on the display.
     */
    @Override
    public void onError(Exception e) {
        if (presenter != null) {
            presenter.onError(e);
        }
    }

    /**
     * Returns the display.
     */
    @Override
    public ComputeCallback getComputeCallback() {
        return display;
    }

    /**
     * Cancels a running evaluation.
     */
    @Override
    public void cancelEvaluation() {
        if (runner != null) {
            runner.cancel2();
            runner = null;
        }
    }

    /**
     * Returns the result shown, or null.
     */
    @Override
    public OutputResult getLastResult() {
        return isResultShown() ? lastResult : null;
    }

    /**
     * True while a result is shown.
     */
    @Override
    public boolean isResultShown() {
        return displayMode == DisplayMode.EVAL_RESULT;
    }

    /**
     * Takes the input from the display after a restore, with the cursor at its end.
     */
    @Override
    public void reset() {
        cursorIndex = clearEntries.size();
        displayMode = DisplayMode.NORMAL;
        lastResult = null;
    }

    /**
     * Returns the handler that shows an error as onError does.
     */
    @Override
    public ErrorHandler getErrorHandler() {
        return new ErrorHandler() {
            @Override
            public void handle(Exception e) {
                onError(e);
            }
        };
    }

    /** Other modes than complex have no arg. */
    @Override
    public void complexOptionOne() {
    }

    /** Other modes than complex have no conjg. */
    @Override
    public void complexOptionTwo() {
    }

    /** Other modes than complex have no Re. */
    @Override
    public void complexOptionThree() {
    }

    /** Other modes than complex have no Im. */
    @Override
    public void complexOptionFour() {
    }

    /** Other modes than complex have no r∠θ form. */
    @Override
    public void complexOptionFive() {
    }

    /** Other modes than complex have no a+bi form. */
    @Override
    public void complexOptionSix() {
    }

    /**
     * Shows the value of the input in the output format; like S⇔D it changes only what is shown,
     * and Ans stays.
     */
    protected void showInputAs(ComplexFormat format) {
        if (clearEntries.isEmpty()) {
            return;
        }
        cancelEvaluation();
        if (display != null) {
            display.showProgress();
        }
        runner = Calculator.evaluate(new Expression(clearEntries), new MenuActionHelper(this, false),
                getEvaluationConfig().setOutputFormat(format));
    }

    /**
     * Shows sinh, cosh, tanh and their inverses at the view; the one picked is inserted.
     */
    @Override
    public void showHyperbolicMenu(View anchor) {
        String[] names = {"Sinh", "Cosh", "Tanh", "ArcSinh", "ArcCosh", "ArcTanh"};
        String[] symbols = {"sinh", "cosh", "tanh", "arsinh", "arcosh", "artanh"};
        showFunctionMenu(anchor, symbols, names);
    }

    /** Lists the functions by symbol at the view; the one picked is inserted. */
    private void showFunctionMenu(View anchor, final String[] symbols, final String[] names) {
        PopupMenu menu = new PopupMenu(new ContextThemeWrapper(anchor.getContext(), R.style.SmallPopupMenuStyle), anchor);
        for (int i = 0; i < names.length; i++) {
            menu.getMenu().add(Menu.NONE, i, i, symbols[i]);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                insertFunction(symbols[item.getItemId()], names[item.getItemId()]);
                return true;
            }
        });
        menu.show();
    }

    /**
     * Inserts the tokens at the cursor.
     */
    @Override
    public void insertTokens(Token[] tokens) {
        if (tokens.length > 0) {
            insert(tokens);
        }
    }

    /**
     * Switches the shown result between its own form and the other one: the decimal form of an
     * exact result, the exact form of an approximate one. Returns false when no result is shown.
     */
    @Override
    public boolean onSToD() {
        if (lastResult == null || !isResultShown()) {
            return false;
        }
        OutputResult shown = lastResult;
        if (!otherFormShown) {
            EvaluateConfig config = getEvaluationConfig();
            shown = lastResult.isApproximate() ? lastResult.toSymbolic(config) : lastResult.toNumeric(config);
            if (shown == null) {
                return false;
            }
        }
        otherFormShown = !otherFormShown;
        if (display != null) {
            display.setResult(shown);
        }
        return true;
    }

    /** Inserts FactorInteger of the input. */
    @Override
    public boolean onPrimeFactor() {
        insertFunction("FactorInteger", "FactorInteger");
        return true;
    }

    /** Adds the input to M and evaluates it. */
    @Override
    public boolean onMemoryPlus() {
        return storeMemory(MathConfig.plus());
    }

    /** Subtracts the input from M and evaluates it. */
    @Override
    public boolean onMemoryMinus() {
        return storeMemory(MathConfig.minus());
    }

    private boolean storeMemory(Token operator) {
        Expression value = isResultShown() ? new Expression(VariableRegistry.getAnswer()) : new Expression(clearEntries);
        if (value.isEmpty()) {
            return false;
        }
        Expression memory = VariableRegistry.variableM().createValue();
        final Expression sum = new Expression();
        sum.add(TokenFactory.parenOpen());
        sum.addAll(memory.isEmpty() ? Expression.ZERO : memory);
        sum.add(TokenFactory.parenClose());
        sum.add(operator);
        sum.add(TokenFactory.parenOpen());
        sum.addAll(value);
        sum.add(TokenFactory.parenClose());
        evaluateInto(sum, VariableRegistry.variableM());
        return true;
    }

    /** Stores Ans after a result, or else the value of the input, in the variable. */
    @Override
    public boolean onStore(SymbolicExpression variable) {
        Expression value = isResultShown() ? new Expression(VariableRegistry.getAnswer()) : new Expression(clearEntries);
        if (value.isEmpty()) {
            return false;
        }
        evaluateInto(value, variable);
        return true;
    }

    /** Evaluates the expression and stores its value in the variable; the status line follows. */
    private void evaluateInto(Expression expression, final SymbolicExpression variable) {
        runner = Calculator.evaluate(expression, new BaseAsyncRunner.ResultListener() {
            @Override
            public void onResult(OutputResult output) {
                variable.setExpressionValue(output.getOutputs());
                updateStatus();
            }

            @Override
            public void onError(Exception e) {
                BaseCalcFragment.this.onError(e);
            }
        }, getEvaluationConfig());
    }

    /** Sets M to zero. */
    @Override
    public boolean onMemoryClear() {
        VariableRegistry.variableM().setExpressionValue(new Expression(Expression.ZERO));
        updateStatus();
        return true;
    }

    /** Inserts M. */
    @Override
    public boolean onMemoryRecall() {
        insert(VariableRegistry.variableM());
        return true;
    }

    /** Inserts sin(. */
    @Override
    public void onSin() {
        insertFunction("sin", "Sin");
    }

    /** Inserts arcsin(. */
    @Override
    public void onArcSin() {
        insertFunction("sin\u207b\u00b9", "ArcSin");
    }

    /** Inserts cos(. */
    @Override
    public void onCos() {
        insertFunction("cos", "Cos");
    }

    /** Inserts arccos(. */
    @Override
    public void onArcCos() {
        insertFunction("cos\u207b\u00b9", "ArcCos");
    }

    /** Inserts tan(. */
    @Override
    public void onTan() {
        insertFunction("tan", "Tan");
    }

    /** Inserts arctan(. */
    @Override
    public void onArcTan() {
        insertFunction("tan\u207b\u00b9", "ArcTan");
    }

    /** Inserts cot(. */
    @Override
    public void onCot() {
        insertFunction("cot", "Cot");
    }

    /** Inserts arccot(. */
    @Override
    public void onArcCot() {
        insertFunction("cot\u207b\u00b9", "ArcCot");
    }

    /** Inserts ln(. */
    @Override
    public boolean onLn() {
        insertFunction("ln", "Log");
        return true;
    }

    /** Inserts log(. */
    @Override
    public boolean onLog10() {
        insertFunction("log", "Log10");
        return true;
    }

    /** Inserts the square. */
    @Override
    public boolean onSquare() {
        insert(MathConfig.power(), DigitTokens.two());
        return true;
    }

    /** Inserts Surd(. */
    @Override
    public boolean onSurd() {
        insertFunction("Surd", "Surd");
        return true;
    }

    /** Inserts Factorial(. */
    @Override
    public boolean onFactorial() {
        insertFunction("Factorial", "Factorial");
        return true;
    }

    /** Inserts the logarithm to a base. */
    @Override
    public boolean onLogN() {
        insertFunction("log", "Log");
        return true;
    }

    /** Inserts abs(. */
    @Override
    public boolean onAbs() {
        insertFunction("Abs", "Abs");
        return true;
    }

    /**
     * Shows the mode's OPTN popup at the view: the items of populateMenu, run by the mode's
     * listener.
     */
    @Override
    public boolean onPopupMenu(View view) {
        PopupMenu menu = new PopupMenu(new ContextThemeWrapper(view.getContext(), R.style.SmallPopupMenuStyle), view);
        populateMenu(menu.getMenuInflater(), menu.getMenu());
        menu.setOnMenuItemClickListener(createMenuClickListener(view));
        menu.show();
        return false;
    }

    /** Shows the hyperbolic functions at the hyp key. */
    @Override
    public boolean onHyp(View view) {
        showHyperbolicMenu(view);
        return false;
    }

    /** Shows the scientific constants; the one picked is inserted. */
    @Override
    public boolean onConstants(View view) {
        ConstantsFragment.newInstance(createPickListener(false)).show(getActivity(view.getContext()).getSupportFragmentManager(), "constants");
        return false;
    }

    /** Shows the metric conversions of the input; the one picked is inserted. */
    @Override
    public boolean onConversions(View view) {
        ConverterFragment.newInstance(createPickListener(false), new Expression(clearEntries)).show(getActivity(view.getContext()).getSupportFragmentManager(), "conversions");
        return false;
    }

    /** Shows the function list of the category menus, with its help; the one picked is inserted. */
    @Override
    public void functionList() {
        Context context = presenter.getContext();
        ArrayList<String> names = new ArrayList<>();
        for (int arrayId : new int[]{R.array.Combinatoric, R.array.SpecialFunctions, R.array.Polynomial, R.array.Statistics}) {
            names.addAll(Arrays.asList(context.getResources().getStringArray(arrayId)));
        }
        HelpFunctionsFragment.newInstance(names, createPickListener(true)).show(getActivity(context).getSupportFragmentManager(), "functions");
    }

    /**
     * Returns the listener that inserts the tokens a dialog picked, a function with its bracket.
     */
    private BaseAsyncRunner.ResultListener createPickListener(final boolean function) {
        return new BaseAsyncRunner.ResultListener() {
            @Override
            public void onResult(OutputResult output) {
                insertTokens(output.getInputs().toArray(new Token[0]));
                if (function) {
                    insert(TokenFactory.parenOpen());
                }
            }

            @Override
            public void onError(Exception e) {
                BaseCalcFragment.this.onError(e);
            }
        };
    }

    /** Returns the activity of the context, which shows the dialogs. */
    private static FragmentActivity getActivity(Context context) {
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    /** Shows the functions of the string array at the view; the one picked is inserted. */
    @Override
    public void openMenu(int arrayId, View anchor) {
        String[] names = anchor.getResources().getStringArray(arrayId);
        showFunctionMenu(anchor, names, names);
    }

    /** Inserts the indefinite integral ∫( , x) with the cursor on the integrand. */
    @Override
    public void undefinedIntegral() {
        insertInX(CdfFactory.newIntegral());
    }

    /** Inserts the derivative d/dx( , x) with the cursor on the function. */
    @Override
    public void symbolicDerivative() {
        insertInX(CdfFactory.newDerivative());
    }

    /** Inserts the numeric derivative d/dx( , x, ) at a point, with the cursor on the function. */
    @Override
    public void derivativeShift() {
        insertInX(new CdfFunction("d/dx", "ND", TokenType.FUN_NUMERIC_DERIVATIVE));
        clearEntries.add(cursorIndex + 2, editor.token.TokenFactory.newTermSeparator());
        showInput();
    }

    /** Inserts the function of a function and x, with the cursor on its first argument. */
    private void insertInX(Token function) {
        insert(function, TokenFactory.parenOpen(), editor.token.TokenFactory.newTermSeparator(), VariableRegistry.variableX(), TokenFactory.parenClose());
        cursorIndex -= 3;
        showInput();
    }

    /** Inserts Factor(. */
    @Override
    public boolean factorExpr() {
        insertFunction("Factor", "Factor");
        return true;
    }

    /** Inserts Apart(. */
    @Override
    public void factorExprShift() {
        insertFunction("Apart", "Apart");
    }

    /** Inserts Expand(. */
    @Override
    public boolean expandExpr() {
        insertFunction("Expand", "Expand");
        return true;
    }

    /** Inserts Together(. */
    @Override
    public void expandExprShift() {
        insertFunction("Together", "Together");
    }

    /** Inserts Simplify(. */
    @Override
    public boolean simplifyExpr() {
        insertFunction("Simplify", "Simplify");
        return true;
    }

    /** Opens the graph screen on the first graph document. */
    @Override
    public boolean graph() {
        Intent intent = new Intent(presenter.getContext(), GraphActivity.class);
        intent.putExtra(GraphListFragment.KEY_DOCUMENT_FILE, GraphListFragment.GRAPH1_FILE);
        presenter.getContext().startActivity(intent);
        return true;
    }

    /** Inserts LogGamma(. */
    @Override
    public void gamma() {
        insertFunction("LogGamma", "LogGamma");
    }

    /** Inserts InverseGammaRegularized(. */
    @Override
    public void inverseGamma() {
        insertFunction("InverseGammaRegularized", "InverseGammaRegularized");
    }

    /** Inserts the 2x2 matrix {{0,0},{0,0}}. */
    @Override
    public boolean insertMatrix() {
        Token[] row = {TokenFactory.listOpen(), DigitTokens.zero(), editor.token.TokenFactory.newTermSeparator(), DigitTokens.zero(), TokenFactory.listClose()};
        ArrayList<Token> matrix = new ArrayList<>();
        matrix.add(TokenFactory.listOpen());
        matrix.addAll(Arrays.asList(row));
        matrix.add(editor.token.TokenFactory.newTermSeparator());
        matrix.addAll(Arrays.asList(row));
        matrix.add(TokenFactory.listClose());
        insert(matrix.toArray(new Token[0]));
        return true;
    }

    /** Shows the linear algebra functions at the view. */
    @Override
    public boolean linearAlgebra(View view) {
        openMenu(R.array.LinearAlgebra, view);
        return false;
    }

    /** Shows the number theory functions at the view. */
    @Override
    public boolean numberTheory(View view) {
        openMenu(R.array.NumberTheory, view);
        return false;
    }

    /** Shows the other functions at the view. */
    @Override
    public boolean otherFunctions(View view) {
        openMenu(R.array.OtherFunctions, view);
        return false;
    }

    /** Shows the boolean functions at the view. */
    @Override
    public boolean booleanFunctions(View view) {
        openMenu(R.array.BooleanFunctions, view);
        return false;
    }
}
