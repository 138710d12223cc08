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
import app.calc.core.MatrixResult;
import app.calc.model.matrix.MatrixFragment;
import app.expr.Expression;
import calc.vector.VectorFactory;
import editor.token.StringToken;
import editor.token.Token;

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

    /**
     * Builds a fresh popup on each call, themed through a wrapper with the small popup style.
     */
    private void showVectorMenu(View anchor) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(contextProvider.getContext(), R.style.SmallPopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, anchor);

        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_vector, menu);
        popupMenu.setOnMenuItemClickListener(new VectorMenuListener(this, anchor));

        // In this state only the first two menu entries stay visible
        boolean isResolved = this.getMatrixView().isEditingMatrix();
        if (isResolved) {
            // Hiding starts at index 2, so this depends on the entry order in menu_vector;
            // reordering that menu changes which entries survive.
            int size = menu.size();
            for (int i = 2; i < size; i++) {
                MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        }

        // A failure to show the popup is only logged, so a long click never throws out of this
        // method.
        try {
            popupMenu.show();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    protected void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_vector, menu);
    }

    protected BufferedReader getReader() {
        return null;
    }

    @Override
    protected CalcMode getCalcType() {
        return ModeKind.VECTOR;
    }

    @Override
    protected void initVectorData() {
        super.initVectorData();

        // The "Vector" label is shown only outside editing mode and while the history is still
        // empty.
        boolean isResolved = this.getMatrixView().isEditingMatrix();
        if (!isResolved && this.getHistory().isEmpty()) {
            Expression expr = new Expression(new Token[]{new StringToken("Vector")});
            this.getMatrixView().setResult(new BaseResult(expr));
        }
    }

    /**
     * Does nothing in editing mode, leaving the input as the user left it.
     */
    @Override
    protected void resetToDefault() {
        boolean isResolved = this.getMatrixView().isEditingMatrix();
        if (isResolved) {
            return;
        }

        // After a matrix result the input becomes a single VecAns token, and cursor index 1 places
        // the cursor right after it.
        if (this.lastResult instanceof MatrixResult) {
            this.inputTokens.clear();
            this.inputTokens.add(VectorFactory.newVectorAns());
            this.inputDisplay.setCursorIndex(1);
        } else {
            super.resetToDefault();
        }
    }

    @Override
    public boolean onViewLongClick(View view) {
        showVectorMenu(view);
        return false;
    }

    @Override
    public boolean onViewClick(View view) {
        performDefaultClick();
        return false;
    }

    /**
     * Gives the base fragment the same listener type that the long-click popup uses.
     */
    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View view) {
        return new VectorMenuListener(this, view);
    }

}
