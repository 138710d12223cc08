/*
 * Walks the user through a list of variables, one prompt at a time. collectValidEntries gathers
 * the distinct variables of some expressions, and the constructor takes an iterator over such
 * entries. onStateChanged shows the first prompt, and each clickEquals evaluates what was typed,
 * stores it in the current variable and moves on. The pendingRefresh flag links loadNextEntry to
 * onButtonClick, so the first key after a prompt wipes it. Once the iterator is exhausted, the
 * prompt is removed and equals runs on the current callback; editing keys are refused throughout.
 */
package app.menu2;

import android.view.View;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.expr.Expression;
import com.soltavik.common.debug.Logger;
import editor.token.StringToken;
import editor.token.Token;
import math.token.TokenType;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import java.io.ObjectOutputStream;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks for the value of each variable in turn ("x=?") and stores the evaluated result
 * before moving on to the next variable.
 */
public class ComputeSetValueListener extends BaseCalcFragment<ComputeCallback, ComputeState> {
    private static final String TAG = "ComputeSetValueListener";

    public Thread workerThread;
    public StrictMath strictMath;
    protected RoundingMode roundingMode;
    private IllegalAccessError accessError;
    /**
     * True from when a prompt is shown until the next button click clears it.
     */
    private final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /**
     * The variable being asked for; clickEquals stores its evaluated result here.
     */
    private SymbolicExpression currentEntry = null;
    private final Iterator<SymbolicExpression> entryIterator;

    ComputeSetValueListener(Iterator<SymbolicExpression> entryIterator) {
        this.entryIterator = entryIterator;
    }

    public static ArrayList<SymbolicExpression> collectValidEntries(Iterator<Expression> expressions) {
        ArrayList<SymbolicExpression> expression2 = new ArrayList<>();

        while (expressions.hasNext()) {
            Expression expression = expressions.next();
            // skip the "variable =" prefix of an assignment
            if (expression.size() >= 3
                    && expression.get(0) instanceof SymbolicExpression
                    && VariableRegistry.isVariable((SymbolicExpression) expression.get(0))
                    && expression.get(1).getType() == TokenType.OPERATOR_EQUAL) {
                // At least three tokens, with a variable first and '=' second, mark an assignment.
                // Its target needs no prompt, so "A = B + A" is scanned as "B + A", giving B then
                // A.
                expression = expression.subExpression(2, expression.size());
            }

            for (Token token : expression) {
                if (token instanceof SymbolicExpression) {
                    SymbolicExpression symbolicConstant = (SymbolicExpression) token;
                    if (VariableRegistry.isVariable(symbolicConstant)) {
                        expression2.add(symbolicConstant);
                    }
                }
            }
        }

        // remove duplications (in O(n^2))
        for (int i = 0; i < expression2.size(); i++) {
            SymbolicExpression item1 = expression2.get(i);

            for (int j = i + 1; j < expression2.size(); j++) {
                SymbolicExpression item2 = expression2.get(j);

                // Duplicates match by held name and the first occurrence keeps its place, so [x,
                // y, x, x] becomes [x, y].
                if (item2.getHeldName().equals(item1.getHeldName())) {
                    expression2.remove(j);
                    // Stepping j back checks the element that shifted into the removed slot.
                    j--;
                }
            }
        }

        return expression2;
    }

    private void advanceOrFinish() {
        // Empties the typed entries so the next variable starts from nothing.
        clearPending();
        if (!entryIterator.hasNext()) {
            // all entries processed
            Calculator.getInstance().setPrompt(null); // the mode takes the keys again
            Calculator.getInstance().getCurrentCallback().clickEquals(new BaseAsyncRunner.ResultListener[0]);
        } else {
            loadNextEntry();
        }
    }

    /**
     * Requires a remaining entry, since onStateChanged calls this without checking hasNext. The
     * prompt shows "name=?" followed by the variable's present value, with the cursor hidden.
     */
    private void loadNextEntry() {
        // request next variable
        currentEntry = entryIterator.next();
        getDisplay().resetCursor();
        getDisplay().replaceWith(new Expression(new Token[]{new StringToken(currentEntry.getHeldName() + "=?")}));
        getDisplay().concat(currentEntry.createValue());
        getDisplay().setCursorEnabled(false);
        // The next button click clears this prompt before the key is handled.
        pendingRefresh.set(true);
    }

    private void clearPending() {
        this.clearEntries.clear();
    }

    /**
     * Clears the prompt at most once per prompt; resetting the flag stops later clicks from wiping
     * what the user typed.
     */
    private void refreshIfPending() {
        if (pendingRefresh.get()) {
            resetDisplay();
            pendingRefresh.set(false);
        }
    }

    private IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    //region Key handling
    @Override
    public boolean onRightKey() {
        // Arrow keys only move within the display and return false.
        display.moveRight();
        return false;
    }

    @Override
    public boolean onLeftKey() {
        display.moveLeft();
        return false;
    }

    @Override
    public boolean onUpKey() {
        display.moveUp();
        return false;
    }

    @Override
    public boolean onDownKey() {
        display.moveDown();
        return false;
    }

    @Override
    public boolean onModeKey() {
        Calculator.getInstance().getCurrentCallback();
        return true;
    }

    @Override
    public boolean onShiftKey() {
        Calculator.getInstance().getCurrentCallback();
        return false;
    }

    // prevent changes
    @Override
    public void onClear() {
	    rejectInput();
    }

    @Override
    public boolean onBackspace() {
        rejectInput(); return false;
    }

    @Override
    public void onToggleSign() {
	    rejectInput();
    }

    @Override
    public void onClearAll() {
        rejectInput();
    }

    @Override
    public boolean onFactorial() {
	    rejectInput(); return false;
    }

    @Override
    public boolean onToggleHyperbolic() {
	    rejectInput(); return false;
    }

    @Override
    public boolean onToggleInverse() {
	    rejectInput(); return false;
    }

    @Override
    public boolean onSquareRoot() {
	    rejectInput(); return false;
    }
    //endregion

    protected ObjectOutputStream openObjectStream() {
        return null;
    }

    @Override
    public void onStateChanged(ComputeState calculatorState) {
        super.onStateChanged(calculatorState);
        // Clears the display and cursor before the first prompt.
        Calculator.getDisplay().concat(new Expression());
        Calculator.getDisplay().resetCursor();

        // push first entry
        loadNextEntry();
    }

    @Override
    public boolean onButtonClick(View view) {
        // Runs before the superclass handles the key, so the key lands in an emptied display.
        refreshIfPending();
        return super.onButtonClick(view);
    }

    @Override
    public boolean clickEquals(final BaseAsyncRunner.ResultListener... callbacks) {
        if (Logger.DEBUG) Logger.log(TAG, "clickEquals() called with: callbacks = [" + Arrays.toString(callbacks) + "]");

        final BaseAsyncRunner.ResultListener listener = new BaseAsyncRunner.ResultListener() {
            @Override
            public void onResult(OutputResult evalResult) {
                // The result's inputs become the variable's value before the next prompt.
                currentEntry.setCopiedValue(evalResult.getInputs());
                getDisplay().clearOutput(); // clear output (intermediate values)
                advanceOrFinish();
            }

            @Override
            public void onError(Exception error) {
                // The same variable stays current, so the user can retype and press equals again.
                getPresenter().onError(error);
                getDisplay().clearOutput(); // clear output (intermediate values)
            }
        };

        // With nothing typed, the variable keeps its present value and the walk moves on without
        // evaluating.
        if (!clearEntries.isEmpty()) {
            Calculator.evaluate(clearEntries, listener, getEvaluationConfig());
        } else {
            advanceOrFinish();
        }

        return true;
    }

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    /**
     * Empties the input, puts the cursor at the start and shows it, undoing the hidden cursor of a
     * prompt.
     */
    @Override
    protected void resetDisplay() {
        // clear input
        display.replaceWith(new Expression());
        display.concat(new Expression());
        // reset cursor
        display.resetCursor();
        display.setCursorEnabled(true);
    }
}
