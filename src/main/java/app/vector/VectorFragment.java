/*
 * Adapts the matrix calculator screen to vectors. It reports the VECTOR mode, inflates the vector
 * menu and passes menu taps to a VectorMenuListener bound to this fragment. After each state
 * change it shows a "Vector" placeholder while the editor is hidden and there are no entries. A
 * CAS value becomes a vector only when the engine's VectorQ test on it is true; the vector is
 * built as a single row of cells and saved as the answer through VectorFactory.
 */
package app.vector;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.core.BaseResult;
import app.calc.model.MatrixContract;
import app.calc.model.matrix.MatrixFragment;
import app.expr.Expression;
import calc.vector.VectorFactory;
import editor.token.StringToken;
import editor.token.Token;
import math.eval.MathEngine;
import matrix.AbstractMatrixValue;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedReader;
import java.io.InvalidObjectException;
import java.nio.IntBuffer;

public class VectorFragment extends MatrixFragment {

    protected IntBuffer buffer;

    private InvalidObjectException invalidState;

    private ClassNotFoundException pendingError;

    private Character currentChar() {
        return null;
    }

    private void showVectorMenu(View anchor) {
        // Wraps the presenter's context in the small popup style so that the popup uses that
        // theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(presenter.getContext(), R.style.SmallPopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, anchor);

        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_vector, menu);
        popupMenu.setOnMenuItemClickListener(new VectorMenuListener(this, anchor));

        // While the editor shows only the first two menu entries stay visible
        boolean isResolved = this.view().isEditorShowing();
        if (isResolved) {
            int size = menu.size();
            // For a five-item menu, items 2, 3 and 4 are hidden.
            for (int i = 2; i < size; i++) {
                MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        }

        // An exception from show is caught and printed, so a failed popup does not escape the tap
        // handler.
        try {
            popupMenu.show();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    protected void populateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_vector, menu);
    }

    protected BufferedReader getReader() {
        return null;
    }

    @Override
    protected CalcMode getType() {
        return ModeKind.VECTOR;
    }

    @Override
    public void onStateChanged(MatrixContract.Presenter state) {
        // The base handling runs first; the placeholder below is set after it.
        super.onStateChanged(state);

        // The "Vector" label is shown only outside editing mode and while the input is still
        // empty.
        if (this.view() == null) {
            return;
        }
        boolean isResolved = this.view().isEditorShowing();
        if (!isResolved && this.clearEntries.isEmpty()) {
            Expression expr = new Expression(new Token[]{new StringToken("Vector")});
            this.view().setResult(new BaseResult(expr));
        }
    }

    /**
     * Returns the vector of a CAS value that is a vector, e.g. {3/5,4/5}; null for any other
     * value.
     */
    @Override
    protected AbstractMatrixValue toMatrix(IExpr value) {
        // Builds VectorQ(value), evaluates it and returns null unless the result is true; a matrix
        // such as {{1,2},{3,4}} therefore yields null.
        if (!MathEngine.getInstance().evaluate(F.ast(new IExpr[]{value}, F.VectorQ)).isTrue()) {
            return null;
        }
        // toCells supplies one row, which becomes the only row of a 1-by-n cell grid.
        return VectorFactory.fromCells(new Expression[][]{toCells(value)});
    }

    /**
     * Keeps the vector as VctAns.
     */
    @Override
    protected void storeAnswer(AbstractMatrixValue vector) {
        VectorFactory.storeAnswer(vector);
    }

    @Override
    public boolean onPopupMenu(View view) {
        showVectorMenu(view);
        return false;
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuClickListener(View view) {
        // Each call builds a new listener tied to this fragment and the given view.
        return new VectorMenuListener(this, view);
    }

}
