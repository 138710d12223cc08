package app.calc.model.matrix;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.model.MatrixContract;
import app.calc.model.MatrixHost;
import app.menu2.BaseCalcFragment;

import app.calc.core.BaseResult;
import app.calc.core.MatrixResult;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.formula2.ExprPrinter;
import app.math.token.function.CdfFunction;
import engine.config.EvaluateConfig;
import math.editor.token.TokenFactory;
import math.eval.MathEngine;
import matrix.AbstractMatrixValue;
import matrix.MatrixVariables;
import editor.token.StringToken;
import editor.token.Token;

import app.expr.Expression;

import com.solriria.calc.casio.tavern.R;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import java.math.BigInteger;
import java.nio.ByteOrder;

/**
 * Matrix mode fragment. While the editor shows, most input actions are refused with a busy message
 * instead of reaching the base class.
 */
public class MatrixFragment extends BaseCalcFragment<MatrixContract.View2, MatrixContract.Presenter> implements MatrixHost {

    protected Thread workerThread;
    
    protected Short lastShort;

    @Override
    public boolean onBackspace() {
        if (view().isEditorShowing()) {
            rejectInput();
            return false;
        } else {
            return super.onBackspace();
        }
    }

    @Override
    public boolean onEquals() {
        if (view().isEditorShowing()) {
            rejectInput();
            return false;
        } else {
            return super.onEquals();
        }
    }

    @Override
    public boolean onDivide() {
        if (view().isEditorShowing()) {
            rejectInput();
            return false;
        } else {
            return super.onDivide();
        }
    }

    @Override
    public boolean onMultiply() {
        if (view().isEditorShowing()) {
            rejectInput();
            return false;
        } else {
            return super.onMultiply();
        }
    }

    @Override
    public void onSubtract() {
        if (view().isEditorShowing()) {
            rejectInput();
        } else{
            super.onSubtract();
        }
    }
    
    @Override
    public MatrixContract.View2 view() {
        return super.getDisplay();
    }

    @Override
    protected void populateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_matrix, menu);
        super.populateMenu(inflater, menu);
    }

    @Override
    public boolean clickEquals(BaseAsyncRunner.ResultListener... listeners) {
        if (view().isEditorShowing()) {
            // While a matrix is being edited, evaluate the entries with a dedicated result handler.
            // The listeners passed in are not used on this path. On success, the result is shown
            // and stored and the editor closes. On error, only the error is shown, so the editor
            // stays open.
            BaseAsyncRunner.ResultListener listener = new BaseAsyncRunner.ResultListener() {
                @Override
                public void onResult(OutputResult result) {
                    view().setEditorShowing(false);
                    view().refresh();
                }

                @Override
                public void onError(Exception e) {
                }
            };
            // Returns true at once, before the result arrives through the listener.
            return super.clickEquals(listener);
        } else {
            return super.clickEquals(listeners);
        }
    }

    /**
     * Evaluates as the compute mode does; a result that is a matrix becomes a MatrixResult.
     */
    @Override
    protected BaseAsyncRunner.TaskFactory createTaskFactory() {
        final BaseAsyncRunner.TaskFactory factory = super.createTaskFactory();
        return new BaseAsyncRunner.TaskFactory() {
            @Override
            public OutputResult create(Expression expression, EvaluateConfig settings) {
                OutputResult result = factory.create(expression, settings);
                IExpr value = MathEngine.getInstance().parse(ExprPrinter.print(result.getOutputs(), settings));
                AbstractMatrixValue matrix = toMatrix(value);
                return matrix != null ? new MatrixResult(matrix, (IAST) value) : result;
            }
        };
    }

    /**
     * Returns the matrix of a CAS value that is a matrix, e.g. {{1,2},{3,4}}; null for any other
     * value.
     */
    protected AbstractMatrixValue toMatrix(IExpr value) {
        if (!MathEngine.getInstance().evaluate(F.ast(new IExpr[]{value}, F.MatrixQ)).isTrue()) {
            return null;
        }
        Expression[][] cells = new Expression[value.argSize()][];
        for (int r = 0; r < cells.length; r++) {
            cells[r] = toCells(value.getAt(r + 1));
        }
        return MatrixVariables.wrapCellsWithFlag(cells, false);
    }

    /**
     * Returns the tokens of each element of a CAS list.
     */
    protected static Expression[] toCells(IExpr list) {
        Expression[] cells = new Expression[list.argSize()];
        for (int c = 0; c < cells.length; c++) {
            cells[c] = ExprPrinter.toExpression(list.getAt(c + 1));
        }
        return cells;
    }

    /**
     * Keeps the result as Ans; a matrix result is also kept as MatAns.
     */
    @Override
    public void applyResult(OutputResult result) {
        super.applyResult(result);
        if (result instanceof MatrixResult) {
            storeAnswer(((MatrixResult) result).getMatrix());
        }
    }

    /**
     * Keeps the matrix as MatAns.
     */
    protected void storeAnswer(AbstractMatrixValue matrix) {
        MatrixVariables.storeIntoMatA(matrix);
    }
    
    protected NoSuchFieldException createFieldError() {
        return null;
    }
    
    protected BigInteger computeBigInteger() {
        return null;
    }

    @Override
    protected CalcMode getType() {
        return ModeKind.MATRIX;
    }

    /**
     * The = key. While the editor shows, or with no entries, it closes the editor and clears the
     * input that held the selected cell; then the input is evaluated and shown again. This method
     * always returns false.
     */
    @Override
    public boolean onEvaluate() {
        if (view().isEditorShowing() || clearEntries.isEmpty()) {
            view().setEditorShowing(false);
            onClearAll();
        }
        super.onEvaluate();
        onStateChanged(presenter);
        
        return false;
    }
    
    @Override
    public void onClearAll() {
        if (view().isEditorShowing()) {
            rejectInput();
        } else {
            super.onClearAll();
        }
    }

    @Override
    public void onStateChanged(MatrixContract.Presenter state) {
        super.onStateChanged(state);
        // When idle with no entries, the result area shows the placeholder text "Matrix".
        if (view() != null && !view().isEditorShowing() && clearEntries.isEmpty()) {
            view().setResult(new BaseResult(new Expression(new Token[]{new StringToken("Matrix")})));
        }
    }
    
    @Override
    public MatrixContract.Presenter presenter() {
        return super.getPresenter();
    }
    
    public ByteOrder getByteOrder() {
        return null;
    }

    /**
     * Inserts the function with its opening bracket.
     */
    @Override
    public void applyFunction(CdfFunction function) {
        insert(function, TokenFactory.parenOpen());
    }

    /**
     * Inserts the tokens at the cursor.
     */
    @Override
    public void applyTokens(Token[] tokens) {
        insertTokens(tokens);
    }

    @Override
    public boolean onPopupMenu(View view) {
        // A new helper is built on each click, so the menu reflects the editor state at that
        // moment.
        new PopupMenuHelper(this, presenter).showMenu(view);
        return false;
    }
    
    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuClickListener(View view) {
        return new MatrixMenuListener(this, view);
    }
}
