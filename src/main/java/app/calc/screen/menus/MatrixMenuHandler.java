/*
 * Wires the vector and matrix buttons of a supplied view. invoke treats its first argument as a
 * CalcController and hands it, with the view, to bindMatrixButtons. That method builds almost
 * every command with the passed controller's createButton, from a text label, a vector label or
 * integer arguments. Bindings go through the inherited bindButton, so they use the controller
 * given to the constructor, which may differ from the one passed in. Only the insert-matrix
 * button's NORMAL mode calls the engine directly.
 */
package app.calc.screen.menus;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedWriter;
import java.io.File;
import java.math.BigInteger;
import java.nio.DoubleBuffer;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;
import calc.operator.VectorLabels;

/**
 * Installs matrix/vector button actions.
 *
 */
public class MatrixMenuHandler extends BaseMenuHandler implements ActionCallback {

    public BufferedWriter writer;
    private NoSuchMethodException notFoundError;
    private ThreadDeath deathMarker;
    private File file;

    public MatrixMenuHandler(CalcController controller) {
        super(controller);
    }

    /** Wires all vector/matrix actions, creating the commands through the given controller. */
    public Boolean bindMatrixButtons(CalcController controller, View view) {
        // Stays false on every path, so callers learn nothing from it about which buttons were
        // found.
        Boolean result = false;
        // A null view returns false before any lookup; after this, absent buttons are skipped one
        // by one.
        if (view == null) {
            return result;
        }

        MultiButtonView dotProductButton = (MultiButtonView) view.findViewById(R.id.btn_dot_product);
        if (dotProductButton != null) {
            // The dot product label comes from VectorLabels, while the other named functions are
            // passed as plain strings.
            dotProductButton.addCommands(controller.createButton(ButtonMode.NORMAL, VectorLabels.dotProduct()));
            dotProductButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Projection"));
            // bindButton here uses the constructor's controller, not the controller parameter that
            // built the commands above.
            bindButton(dotProductButton);
        }

        MultiButtonView crossButton = (MultiButtonView) view.findViewById(R.id.btn_fun_cross);
        if (crossButton != null) {
            crossButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Cross"));
            crossButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Norm"));
            bindButton(crossButton);
        }

        // Each of these named buttons pairs a NORMAL function with a related SHIFT one, for
        // example VectorAngle with Normalize.
        MultiButtonView vectorAngleButton = (MultiButtonView) view.findViewById(R.id.btn_vector_angle);
        if (vectorAngleButton != null) {
            vectorAngleButton.addCommands(controller.createButton(ButtonMode.NORMAL, "VectorAngle"));
            vectorAngleButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Normalize"));
            bindButton(vectorAngleButton);
        }

        MultiButtonView euclidDistanceButton = (MultiButtonView) view.findViewById(R.id.btn_euclid_distance);
        if (euclidDistanceButton != null) {
            euclidDistanceButton.addCommands(controller.createButton(ButtonMode.NORMAL, "EuclideanDistance"));
            bindButton(euclidDistanceButton);
        }

        MultiButtonView vector12Button = (MultiButtonView) view.findViewById(R.id.btn_vector_12);
        if (vector12Button != null) {
            // Vector buttons use the one-int createButton form for NORMAL and the two-int form for
            // SHIFT, whose first argument matches the NORMAL value: 2 then (2, 1), and 3 then (3,
            // 1).
            vector12Button.addCommands(controller.createButton(ButtonMode.NORMAL, 2));
            vector12Button.addCommands(controller.createButton(ButtonMode.SHIFT, 2, 1));
            bindButton(vector12Button);
        }

        MultiButtonView vector13Button = (MultiButtonView) view.findViewById(R.id.btn_vector_13);
        if (vector13Button != null) {
            vector13Button.addCommands(controller.createButton(ButtonMode.NORMAL, 3));
            vector13Button.addCommands(controller.createButton(ButtonMode.SHIFT, 3, 1));
            bindButton(vector13Button);
        }

        MultiButtonView matrix31Button = (MultiButtonView) view.findViewById(R.id.btn_matrix_31);
        if (matrix31Button != null) {
            // Matrix buttons use two ints in both modes. For k = 1, 2, 3, NORMAL passes (3, k) and
            // SHIFT passes (2, k); for example, matrix32 gives (3, 2) and (2, 2).
            matrix31Button.addCommands(controller.createButton(ButtonMode.NORMAL, 3, 1));
            matrix31Button.addCommands(controller.createButton(ButtonMode.SHIFT, 2, 1));
            bindButton(matrix31Button);
        }

        MultiButtonView matrix32Button = (MultiButtonView) view.findViewById(R.id.btn_matrix_32);
        if (matrix32Button != null) {
            matrix32Button.addCommands(controller.createButton(ButtonMode.NORMAL, 3, 2));
            matrix32Button.addCommands(controller.createButton(ButtonMode.SHIFT, 2, 2));
            bindButton(matrix32Button);
        }

        MultiButtonView matrix33Button = (MultiButtonView) view.findViewById(R.id.btn_matrix_33);
        if (matrix33Button != null) {
            matrix33Button.addCommands(controller.createButton(ButtonMode.NORMAL, 3, 3));
            matrix33Button.addCommands(controller.createButton(ButtonMode.SHIFT, 2, 3));
            bindButton(matrix33Button);
        }

        MultiButtonView insertMatrixButton = (MultiButtonView) view.findViewById(R.id.btn_insert_matrix);
        if (insertMatrixButton != null) {
            // Only this button sets SHIFT before NORMAL, and only its SHIFT is built from the
            // integers (4, 4). Its NORMAL entry calls the engine's insertMatrix and returns that
            // Boolean.
            insertMatrixButton.addCommands(controller.createButton(ButtonMode.SHIFT, 4, 4));
            insertMatrixButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    return getDelegate().insertMatrix();
                }
            }));
            bindButton(insertMatrixButton);
        }

        MultiButtonView funTrButton = (MultiButtonView) view.findViewById(R.id.btn_fun_tr);
        if (funTrButton != null) {
            funTrButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Tr"));
            funTrButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Transpose"));
            bindButton(funTrButton);
        }

        MultiButtonView funDetButton = (MultiButtonView) view.findViewById(R.id.btn_fun_det);
        if (funDetButton != null) {
            // Det, like MatrixPower and EuclideanDistance, has a single NORMAL command and no
            // SHIFT entry.
            funDetButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Det"));
            bindButton(funDetButton);
        }

        MultiButtonView matrixPowerButton = (MultiButtonView) view.findViewById(R.id.btn_matrix_power);
        if (matrixPowerButton != null) {
            matrixPowerButton.addCommands(controller.createButton(ButtonMode.NORMAL, "MatrixPower"));
            bindButton(matrixPowerButton);
        }

        MultiButtonView matrixInverseButton = (MultiButtonView) view.findViewById(R.id.btn_fun_matrix_inverse);
        if (matrixInverseButton != null) {
            // The inverse, eigenvalue and eigenvector buttons pair NORMAL with a SHIFT function:
            // MatrixRank, RowReduce and DiagonalMatrix.
            matrixInverseButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Inverse"));
            matrixInverseButton.addCommands(controller.createButton(ButtonMode.SHIFT, "MatrixRank"));
            bindButton(matrixInverseButton);
        }

        MultiButtonView eigenvaluesButton = (MultiButtonView) view.findViewById(R.id.btn_eigenvalues);
        if (eigenvaluesButton != null) {
            eigenvaluesButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Eigenvalues"));
            eigenvaluesButton.addCommands(controller.createButton(ButtonMode.SHIFT, "RowReduce"));
            bindButton(eigenvaluesButton);
        }

        MultiButtonView eigenvectorsButton = (MultiButtonView) view.findViewById(R.id.btn_eigenvectors);
        if (eigenvectorsButton != null) {
            eigenvectorsButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Eigenvectors"));
            eigenvectorsButton.addCommands(controller.createButton(ButtonMode.SHIFT, "DiagonalMatrix"));
            bindButton(eigenvectorsButton);
        }

        return result;
    }

    @Override
    public Object invoke(Object o, View view) {
        // o must be a CalcController or this cast throws ClassCastException. A null o passes the
        // cast but fails at the first createButton call once a button is found.
        return bindMatrixButtons((CalcController) o, view);
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    public BigInteger getBigValue() {
        return null;
    }
}
