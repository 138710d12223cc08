/*
 * Handles the vector popup menu and the size picker it can open for a VectorFragment. Data items
 * open the editor on vector A to D. Dimension items open a DimensionFragment, whose choice comes
 * back through onDimensionSelected; that method stores the size and then opens the editor. Name
 * items insert a vector token, including VctAns, and the last group inserts the dot product or the
 * Normalize or VectorAngle function. Every click, handled or not, is then passed to the base
 * listener, and its result is returned.
 */
package app.vector;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import math.token.cdf.CdfFactory;
import app.fragments.DimensionFragment;
import app.menu2.PopupMenuItemListener;
import calc.operator.VectorLabels;
import calc.vector.VectorFactory;
import editor.token.Token;

import com.solriria.calc.casio.tavern.R;

import java.io.DataInputStream;

/**
 * Implements both listener interfaces, so one object serves the popup and the size picker the
 * popup opens.
 */
class VectorMenuListener extends PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener, DimensionFragment.DimensionListener {

    public NegativeArraySizeException sizeError;

    public DataInputStream inputStream;

    /**
     * The fragment whose view, presenter and token insertion every handler uses.
     */
    private final VectorFragment owner;

    /**
     * Passes the fragment and anchor to the base class and also keeps the fragment here.
     */
    VectorMenuListener(VectorFragment fragment, View anchor) {
        super(fragment, anchor);
        this.owner = fragment;
    }

    public Throwable getError() {
        return null;
    }

    protected Void getVoidResult() {
        return null;
    }

    @Override
    public void onDimensionSelected(int dimRes, int dimValue) {
        // dimRes is matched against the same four dimension item ids that opened the picker; any
        // other id leaves everything unchanged.
        switch (dimRes) {
            case R.id.btn_dim_vec_a:
                // Stores dimValue at index 1 of vector A's token before the editor is opened on
                // it.
                VectorFactory.newVectorA().setElement(1, dimValue);
                // The editor flag is set before showMatrix; VectorFragment reads this flag to hide
                // menu items and to suppress the placeholder.
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorA());
                break;
            case R.id.btn_dim_vec_b:
                VectorFactory.newVectorB().setElement(1, dimValue);
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorB());
                break;
            case R.id.btn_dim_vec_c:
                VectorFactory.newVectorC().setElement(1, dimValue);
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorC());
                break;
            case R.id.btn_dim_vec_d:
                VectorFactory.newVectorD().setElement(1, dimValue);
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorD());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The nested switches group the ids into data, dimension, name and operator items. An id
        // that matches none of them falls through every default straight to the base call.
        int itemId = item.getItemId();
        VectorFragment target;
        Token[] tokens;
        String name;
        DimensionFragment fragment;

        switch (itemId) {
            case R.id.btn_data_vec_a:
                // The same two steps as in the dimension handler, but with no change to the size.
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorA());
                break;

            case R.id.btn_data_vec_b:
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorB());
                break;

            case R.id.btn_data_vec_c:
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorC());
                break;

            case R.id.btn_data_vec_d:
                this.owner.view().setEditorShowing(true);
                this.owner.view().showMatrix(VectorFactory.newVectorD());
                break;

            default:
                switch (itemId) {
                    case R.id.btn_dim_vec_a:
                    case R.id.btn_dim_vec_b:
                    case R.id.btn_dim_vec_c:
                    case R.id.btn_dim_vec_d:
                        // The clicked id goes to the picker, and onDimensionSelected later matches
                        // that same id to choose the vector.
                        fragment = DimensionFragment.newInstance(item.getItemId());
                        // Registering this listener routes the chosen size to onDimensionSelected;
                        // no size is known at this point.
                        fragment.setListener(this);
                        this.owner.presenter().showSizePicker(fragment);
                        break;

                    default:
                        switch (itemId) {
                            case R.id.btn_vec_a:
                                target = this.owner;
                                // A vector name is inserted as a one-element token array.
                                tokens = new Token[]{VectorFactory.newVectorA()};
                                target.insertTokens(tokens);
                                break;

                            case R.id.btn_vec_ans:
                                target = this.owner;
                                // newVectorAns gives the VctAns token, which holds the value that
                                // VectorFragment.storeAnswer keeps.
                                tokens = new Token[]{VectorFactory.newVectorAns()};
                                target.insertTokens(tokens);
                                break;

                            case R.id.btn_vec_b:
                                target = this.owner;
                                tokens = new Token[]{VectorFactory.newVectorB()};
                                target.insertTokens(tokens);
                                break;

                            case R.id.btn_vec_c:
                                target = this.owner;
                                tokens = new Token[]{VectorFactory.newVectorC()};
                                target.insertTokens(tokens);
                                break;

                            case R.id.btn_vec_d:
                                target = this.owner;
                                tokens = new Token[]{VectorFactory.newVectorD()};
                                target.insertTokens(tokens);
                                break;

                            default:
                                switch (itemId) {
                                    case R.id.btn_dot_product:
                                        // The dot product is a single operator token from
                                        // VectorLabels, not a function.
                                        this.owner.insertTokens(new Token[]{VectorLabels.dotProduct()});
                                        break;

                                    case R.id.btn_normalize:
                                        target = this.owner;
                                        name = "Normalize";
                                        // CdfFactory.createFunction builds the token sequence for
                                        // the named function, which is inserted as a whole.
                                        tokens = CdfFactory.createFunction(name);
                                        target.insertTokens(tokens);
                                        break;

                                    case R.id.btn_vector_angle:
                                        target = this.owner;
                                        name = "VectorAngle";
                                        tokens = CdfFactory.createFunction(name);
                                        target.insertTokens(tokens);
                                        break;

                                    default:
                                        break;
                                }
                                break;
                        }
                }
        }

        // Reached for every item, including those handled above; the base listener's result
        // becomes this method's result.
        return super.onMenuItemClick(item);
    }

}
