package app.calc.model.matrix;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.calc.display.DisplayState;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.model.MatrixContract;
import app.calc.model.MatrixHost;
import app.menu2.BaseCalcFragment;

import app.calc.core.BaseResult;
import app.calc.core.MatrixResult;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import matrix.MatrixVariables;
import editor.token.StringToken;
import editor.token.Token;

import app.expr.Expression;

import com.solriria.calc.casio.tavern.R;

import java.math.BigInteger;
import java.nio.ByteOrder;

/**
 * Matrix mode fragment. While the view is busy, most input actions are refused with a busy message
 * instead of reaching the base class.
 */
public class MatrixFragment extends BaseCalcFragment<MatrixContract.View2, MatrixContract.Presenter> implements MatrixHost {

    protected Thread workerThread;
    
    protected Short lastShort;

    @Override
    public void onBackspace() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
        } else {
            super.onBackspace();
        }
    }

    @Override
    public boolean onEquals() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
            return false;
        } else {
            return super.onEquals();
        }
    }

    @Override
    public boolean onDivide() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
            return false;
        } else {
            return super.onDivide();
        }
    }

    @Override
    public boolean onMultiply() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
            return false;
        } else {
            return super.onMultiply();
        }
    }

    @Override
    public void onSubtract() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
        } else{
            super.onSubtract();
        }
    }

    @Override
    public boolean onPercent() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
            return false;
        } else {
            return super.onPercent();
        }
    }
    
    @Override
    public MatrixContract.View2 view() {
        return super.getCalcView();
    }

    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_matrix, menu);
        super.inflateMenu(inflater, menu);
    }

    /**
     * Keys are refused silently while busy. Unlike the other actions, no message is shown.
     */
    @Override
    public boolean handleKey(int id) {
        if (getCalcView().isBusy()) {
            return false;
        } else {
            return super.handleKey(id);
        }
    }

    @Override
    public boolean execute(BaseAsyncRunner.ResultListener... listeners) {
        if (getCalcView().isBusy()) {
            // While a matrix is being edited, evaluate the entries with a dedicated result handler
            prepareCompute();
            // The listeners passed in are not used on this path. On success, the result is shown
            // and stored and busy is cleared. On error, only progress is hidden, so the view stays
            // busy.
            BaseAsyncRunner.ResultListener listener = new BaseAsyncRunner.ResultListener() {
                @Override
                public void onResult(OutputResult result) {
                    setDisplayState(DisplayState.EVAL_RESULT);
                    showResult(result);
                    storeResult(result);
                    getCalcView().hideProgress();
                    getCalcView().setResult(result);
                    getCalcView().setBusy(false);
                    getCalcView().refresh();
                }

                @Override
                public void onError(Exception e) {
                    getPresenter().showError(e);
                    getCalcView().hideProgress();
                }
            };
            // Returns true at once, before the result arrives through the listener.
            computeState.compute(entries, listener, buildArgs());
            return true;
        } else {
            return super.execute(listeners);
        }
    }
    
    protected NoSuchFieldException createFieldError() {
        return null;
    }
    
    protected BigInteger computeBigInteger() {
        return null;
    }

    @Override
    protected CalcMode getMode() {
        return ModeKind.MATRIX;
    }

    @Override
    public boolean onUndo() {
        // Undo, redo, cut and select-all go to the matrix view only when it is busy and editing.
        // Otherwise the base handling applies.
        if (getCalcView().isBusy() && isEditing()) {
            getCalcView().undo();
            return true;
        } else {
            return super.onUndo();
        }
    }

    @Override
    public boolean onRedo() {
        if (getCalcView().isBusy() && isEditing()) {
            getCalcView().redo();
            return true;
        } else {
            return super.onRedo();
        }
    }

    @Override
    public boolean onCut() {
        if (getCalcView().isBusy() && isEditing()) {
            getCalcView().cut();
            return true;
        } else {
            return super.onCut();
        }
    }

    @Override
    public boolean onSelectAll() {
        if (getCalcView().isBusy() && isEditing()) {
            getCalcView().selectAll();
            return true;
        } else {
            return super.onSelectAll();
        }
    }

    @Override
    public boolean onEvaluate() {
        // The dirty flag is cleared before base evaluation when editing or when there are no
        // entries. This method always returns false.
        if (isEditing() || entries.isEmpty()) {
            getCalcView().setDirty(false);
        }
        super.onEvaluate();
        setDisplayState(DisplayState.NORMAL);
        refreshEntries();
        
        return false;
    }
    
    @Override
    public void onClearAll() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
        } else {
            super.onClearAll();
        }
    }

    @Override
    protected void refreshEntries() {
        super.refreshEntries();
        // When idle with no entries, the result area shows the placeholder text "Matrix".
        if (!getCalcView().isBusy() && getEntries().isEmpty()) {
            getCalcView().setResult(new BaseResult(new Expression(new Token[]{new StringToken("Matrix")})));
        }
    }
    
    @Override
    public MatrixContract.Presenter presenter() {
        return super.getPresenter();
    }
    
    public ByteOrder getByteOrder() {
        return null;
    }
    
    @Override
    protected void onEmptyState() {
        // Entries stay untouched while busy. If the last result is a matrix, the entries are
        // replaced by the Ans variable alone and the view switches to mode 1.
        if (getCalcView().isBusy()) {
            return;
        }
        if (currentResult instanceof MatrixResult) {
            entries.clear();
            entries.add(MatrixVariables.newAnsVariable());
            getCalcView().setMode(1);
        } else {
            super.onEmptyState();
        }
    }

    @Override
    public boolean onCopy() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
            return false;
        } else {
            return super.onCopy();
        }
    }

    @Override
    public boolean onPaste() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
            return false;
        } else {
            return super.onPaste();
        }
    }

    @Override
    public boolean onInsert() {
        if (getCalcView().isBusy()) {
            showBusyMessage();
            return false;
        } else {
            return super.onInsert();
        }
    }

    @Override
    public boolean onOverflowClick(View view) {
        // A new helper is built on each click, so the menu reflects the busy state at that moment.
        new PopupMenuHelper(this, computeState).showMenu(view);
        return false;
    }
    
    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View view) {
        return new MatrixMenuListener(this, view);
    }
    
    @Override
    protected boolean shouldBlockButton(View view) {
        // The clear button stays enabled while a matrix is being edited, even if the base class
        // would block it.
        if (view.getId() == R.id.btn_clear && getCalcView().isBusy() && isEditing()) {
            return false;
        }
        return super.shouldBlockButton(view);
    }
}
