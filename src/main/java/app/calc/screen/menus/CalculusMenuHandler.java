/*
 * Attaches calculus and expression-rewriting actions to buttons found in a supplied view. invoke
 * looks up six buttons by resource id and gives each an action per mode: NORMAL for all six, and
 * SHIFT for the derivative, factor and expand buttons. It then hands each button to the controller
 * through the inherited bindButton. Each action reaches the engine through getDelegate when it
 * runs, not when the button is wired. Buttons missing from the layout are skipped, so one handler
 * serves layouts holding any subset of them.
 */
package app.calc.screen.menus;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

/**
 * Installs calculus-related menu actions.
 *
 */
public class CalculusMenuHandler extends BaseMenuHandler implements ActionCallback {

    public StringBuffer buffer;
    protected ObjectInputStream input;
    private InvalidObjectException invalidObject;
    private DataInputStream dataInput;

    /**
     * Stores the controller in the inherited field; every engine call and binding below goes
     * through it.
     */
    public CalculusMenuHandler(CalcController controller) {
        super(controller);
    }

    /** Wires integral, derivative, expression and graph buttons to the engine. */
    @Override
    public Boolean invoke(Object o, android.view.View view) {
        // view must be non-null: there is no null check here, unlike the complex and logic
        // handlers, so a null view throws NullPointerException. The lookup result is cast to
        // MultiButtonView, so a view of another type under this id throws ClassCastException.
        MultiButtonView undefinedIntegralButton = (MultiButtonView) view.findViewById(R.id.btn_undefined_integral);
        if (undefinedIntegralButton != null) {
            undefinedIntegralButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().undefinedIntegral();
                    // The result is a fixed false; only the factor, expand, simplify and graph
                    // NORMAL actions pass an engine result back.
                    return false;
                }
            }));
            // Bound only after its command is added, so the controller receives the button with
            // its mode action in place.
            bindButton(undefinedIntegralButton);
        }

        MultiButtonView symbolicDerivativeButton = (MultiButtonView) view.findViewById(R.id.btn_symbolic_derivative);
        if (symbolicDerivativeButton != null) {
            symbolicDerivativeButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().symbolicDerivative();
                    return false;
                }
            }));
            // Same button in SHIFT mode: one MultiButtonView holds one descriptor per mode, here
            // derivativeShift alongside symbolicDerivative.
            symbolicDerivativeButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().derivativeShift();
                    return false;
                }
            }));
            bindButton(symbolicDerivativeButton);
        }

        MultiButtonView factorExprButton = (MultiButtonView) view.findViewById(R.id.btn_factor_expr);
        if (factorExprButton != null) {
            factorExprButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    // Passes the engine's Boolean straight back as the press result, unlike the
                    // integral and derivative actions, which return a fixed false.
                    return getDelegate().factorExpr();
                }
            }));
            factorExprButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().factorExprShift();
                    return false;
                }
            }));
            bindButton(factorExprButton);
        }

        MultiButtonView expandExprButton = (MultiButtonView) view.findViewById(R.id.btn_expand_expr);
        if (expandExprButton != null) {
            expandExprButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    return getDelegate().expandExpr();
                }
            }));
            expandExprButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().expandExprShift();
                    return false;
                }
            }));
            bindButton(expandExprButton);
        }

        MultiButtonView simplifyExprButton = (MultiButtonView) view.findViewById(R.id.btn_simplify_expr);
        if (simplifyExprButton != null) {
            simplifyExprButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    return getDelegate().simplifyExpr();
                }
            }));
            bindButton(simplifyExprButton);
        }

        MultiButtonView graphButton = (MultiButtonView) view.findViewById(R.id.btn_graph);
        if (graphButton != null) {
            graphButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    return getDelegate().graph();
                }
            }));
            bindButton(graphButton);
        }

        // Always false, whatever buttons were found; the results of the button actions are
        // separate from this return.
        return false;
    }

    protected ByteArrayOutputStream getByteStream() {
        return null;
    }

    protected IndexOutOfBoundsException getIndexError() {
        return null;
    }
}
