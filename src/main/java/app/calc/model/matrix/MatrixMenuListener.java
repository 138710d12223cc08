/*
 * Handles clicks on the matrix popup menu. Function items insert a function with its opening
 * bracket, and variable items insert a single matrix token through the host. Dim items open a size
 * picker whose choice resizes the chosen matrix and opens it in the editor. Data items open the
 * editor on the chosen matrix. Every branch, handled or not, ends by passing the item to the
 * superclass and returning its result.
 */
package app.calc.model.matrix;

import android.view.MenuItem;
import android.view.View;

import app.calc.model.MatrixHost;
import app.calc.model.MatrixSizePickerFragment;
import app.menu2.PopupMenuItemListener;

import math.token.cdf.CdfFactory;
import matrix.AbstractMatrixValue;
import matrix.MatrixFunctions;
import matrix.MatrixVariables;
import calc.operator.VectorLabels;
import editor.token.Token;

import com.solriria.calc.casio.tavern.R;

class MatrixMenuListener extends PopupMenuItemListener {

    protected ClassCastException cachedError;

    MatrixMenuListener(MatrixHost host, View view) {
        super(host, view);
    }

    /**
     * Maps both the Dim id and the Data id of a matrix to that matrix's variable, so A, B, C and D
     * each have two ids here. Any other id gives null.
     */
    private AbstractMatrixValue matrixForId(int id) {
        switch (id) {
            case R.id.btn_dim_mat_a:
            case R.id.btn_data_mat_a:
                return MatrixVariables.newMatAVariable();
            case R.id.btn_dim_mat_b:
            case R.id.btn_data_mat_b:
                return MatrixVariables.newMatBVariable();
            case R.id.btn_dim_mat_c:
            case R.id.btn_data_mat_c:
                return MatrixVariables.newMatCVariable();
            case R.id.btn_dim_mat_d:
            case R.id.btn_data_mat_d:
                return MatrixVariables.newMatDVariable();
            default:
                return null;
        }
    }

    private void handleDimMenuItem(MenuItem item) {
        // This is only reached from the four Dim cases, so the null check matters only if those
        // ids and the switch in matrixForId drift apart.
        final AbstractMatrixValue matrix = matrixForId(item.getItemId());
        if (matrix != null) {
            // The picker starts at the matrix's current dimensions. The chosen size is applied
            // later, in the callback, not when the picker is built.
            MatrixSizePickerFragment picker = MatrixSizePickerFragment
                    .newInstance(new MatrixSizePickerFragment.OnSizeSelectedListener() {
                        @Override
                        public void onSizeSelected(int rows, int columns) {
                            applyDimensions(matrix, rows, columns);
                        }
                    }, matrix.getDimensions());
            // Display of the picker is left to the host's presenter. For example, choosing Dim of
            // MatB and then 2 rows by 3 columns calls applyDimensions with MatB, 2 and 3.
            getHost().presenter().showSizePicker(picker);
        }
    }

    /**
     * Opens the editor and then shows the resized matrix, the same order the data items use in
     * onMenuItemClick.
     */
    private void applyDimensions(AbstractMatrixValue matrix, int rows, int columns) {
        // The size is set before the editor opens, so showMatrix draws the matrix at its new size.
        matrix.setElement(rows, columns);
        getHost().view().setEditorShowing(true);
        getHost().view().showMatrix(matrix);
    }
    
    private MatrixHost getHost() {
        // The cast throws ClassCastException unless inputField holds a MatrixHost.
        return (MatrixHost) inputField;
    }
    
    public IllegalThreadStateException createThreadState() {
        return null;
    }
    
    public ThreadLocal getThreadLocal() {
        return null;
    }
    
    protected NumberFormatException getFormatError() {
        return null;
    }

    /**
     * The matched cases break to the super call at the end rather than returning, so the
     * superclass sees every item, including those handled here.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.btn_fun_det:
                getHost().applyFunction(MatrixFunctions.determinant());
                break;
            case R.id.btn_fun_rank:
                getHost().applyFunction(MatrixFunctions.matrixRank());
                break;
            case R.id.btn_fun_tran:
                getHost().applyFunction(MatrixFunctions.transpose());
                break;
            case R.id.btn_fun_identity:
                // The identity matrix is built by function name through CdfFactory; the other
                // three functions come from MatrixFunctions.
                getHost().applyFunction(CdfFactory.create("IdentityMatrix"));
                break;
            case R.id.btn_dot_product:
                // The dot-product item inserts one vector-label token, not a function with a
                // bracket.
                getHost().applyTokens(new Token[]{VectorLabels.create()});
                break;
            case R.id.btn_mat_ans:
                getHost().applyTokens(new Token[]{MatrixVariables.newAnsVariable()});
                break;
            case R.id.btn_mat_a:
                getHost().applyTokens(new Token[]{MatrixVariables.newMatAVariable()});
                break;
            case R.id.btn_mat_b:
                getHost().applyTokens(new Token[]{MatrixVariables.newMatBVariable()});
                break;
            case R.id.btn_mat_c:
                getHost().applyTokens(new Token[]{MatrixVariables.newMatCVariable()});
                break;
            case R.id.btn_mat_d:
                getHost().applyTokens(new Token[]{MatrixVariables.newMatDVariable()});
                break;
            case R.id.btn_dim_mat_a:
            case R.id.btn_dim_mat_b:
            case R.id.btn_dim_mat_c:
            case R.id.btn_dim_mat_d:
                // All four Dim ids share one handler, which uses matrixForId to pick the matrix
                // from the item id.
                handleDimMenuItem(item);
                break;
            // Data items open the editor and then show the chosen matrix.
            case R.id.btn_data_mat_a:
                getHost().view().setEditorShowing(true);
                getHost().view().showMatrix(MatrixVariables.newMatAVariable());
                break;
            case R.id.btn_data_mat_b:
                getHost().view().setEditorShowing(true);
                getHost().view().showMatrix(MatrixVariables.newMatBVariable());
                break;
            case R.id.btn_data_mat_c:
                getHost().view().setEditorShowing(true);
                getHost().view().showMatrix(MatrixVariables.newMatCVariable());
                break;
            case R.id.btn_data_mat_d:
                getHost().view().setEditorShowing(true);
                getHost().view().showMatrix(MatrixVariables.newMatDVariable());
                break;
            default:
                return super.onMenuItemClick(item);
        }

        return super.onMenuItemClick(item);
    }
}
