/*
 * Attaches key actions to the calculator's variable buttons. bindKeys looks up eight buttons in
 * the given root, gives each one a NORMAL-mode command that calls the matching input method on the
 * controller's key input, and registers each button it finds with the controller. The V and Z
 * buttons then also receive a SHIFT-mode command. invoke is the entry point: it casts src to
 * CalcController, delegates to bindKeys, and returns that method's Boolean as an Object.
 */
package app.calc.screen.menus;

import android.view.View;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

import com.solriria.calc.casio.tavern.R;

import java.io.DataInputStream;
import java.io.InvalidObjectException;
import java.io.Writer;
import java.nio.IntBuffer;

/**
 * Wires the variable keys to their key-input actions. invoke() expects a CalcController as src and
 * the root view that holds the buttons.
 */
public class VarKeyBinder implements ActionCallback {
    /**
     * These public fields and the two getters below carry no behaviour here: nothing in this class
     * assigns the fields, and both getters return null.
     */
    public InvalidObjectException validationError;
    public DataInputStream inputStream;
    public ClassNotFoundException lookupError;
    public CharSequence label;
    public IntBuffer getBuffer() { return null; }


    protected Writer getWriter() { return null; }

    public VarKeyBinder() {
    }

    /**
     * Returns false only when root is null. Otherwise it returns true even if some or all buttons
     * are missing from the layout, so true does not mean every key was bound.
     */
    public Object bindKeys(final CalcController calc, View root) {
        if (root == null) {
            return false;
        }

        // Parallel to cmpHandlers below: the id at index i gets the handler at index i. Reordering
        // or inserting an entry in one array without the other binds keys to the wrong variables.
        int[] cmpIds = {
            R.id.btn_var_x_2,
            R.id.btn_var_y_2,
            R.id.btn_var_r,
            R.id.btn_var_s,
            R.id.btn_var_t,
            R.id.btn_var_u,
            R.id.btn_var_v,
            R.id.btn_var_z,
        };

        // Each handler returns the Boolean from the matching key-input call. invoke() only
        // forwards to perform().
        ActionCallback[] cmpHandlers = {
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarX();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarY();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarR();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarS();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarT();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarU();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarV();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
            new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputVarZ();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            },
        };

        // The loop runs over cmpIds.length, so cmpHandlers must have at least as many entries. A
        // button that is not found is skipped and is not registered.
        for (int i1 = 0; i1 < cmpIds.length; i1++) {
            // The cast throws ClassCastException if the id resolves to a view that is not a
            // MultiButtonView.
            MultiButtonView button = (MultiButtonView) root.findViewById(cmpIds[i1]);
            if (button == null) {
                continue;
            }
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, cmpHandlers[i1]));
            calc.registerButton(button);
        }

        // Extra shifted actions on the V and Z keys
        MultiButtonView button = (MultiButtonView) root.findViewById(R.id.btn_var_v);
        // When present, V and Z already got their NORMAL command and were registered in the loop;
        // here they only gain a second descriptor for SHIFT mode.
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputShiftVarV();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            }));
        }
        MultiButtonView btn_var_z = (MultiButtonView) root.findViewById(R.id.btn_var_z);
        if (btn_var_z != null) {
            btn_var_z.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                public Boolean perform(Object src, View view) {
                    return calc.getKeyInput().inputShiftVarZ();
                }

                @Override
                public Object invoke(Object src, View view) {
                    return perform(src, view);
                }
            }));
        }

        return true;
    }

    @Override
    public Object invoke(Object src, View view) {
        return bindKeys((CalcController) src, view);
    }
}
