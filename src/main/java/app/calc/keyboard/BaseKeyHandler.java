package app.calc.keyboard;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import java.util.ArrayList;

import app.calc.screen.CalcController;
import app.calc.screen.CalcEngine;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;
import editor.token.Token;
import symbolic.constants.ConstantFactory;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

/**
 * The default key binding of the full keyboard. A key enters itself through the mode controller;
 * the keys below also have a SHIFT function and an ALPHA variable. Each group of keys is set up by
 * its own method, so that a subclass can bind a group otherwise.
 */
public class BaseKeyHandler implements KeyListener2 {

    /**
     * The keyboard host.
     */
    private final CalcController controller;

    /**
     * Labels that take the place of keyLabels for the keys they know, or null.
     */
    protected KeyLabelSource provider;

    /**
     * The default labels of the keys.
     */
    protected KeyLabelSource keyLabels;

    /**
     * The root view of the keyboard being set up.
     */
    private View view;

    /**
     * Constructs the handler for the given keyboard host.
     */
    public BaseKeyHandler(CalcController controller) {
        this.controller = controller;
        this.keyLabels = new BaseKeyLabels(controller);
    }

    /**
     * Returns the keyboard host.
     */
    public CalcController getController() {
        return controller;
    }

    /**
     * Returns the engine of the current mode, looked up on each call.
     */
    public CalcEngine getEngine() {
        return controller.getEngine();
    }

    /**
     * Returns the root view of the keyboard being set up.
     */
    public View getView() {
        return view;
    }

    /**
     * Sets up the key with the given id in the keyboard's root view.
     */
    public void bindKey(View view, int buttonId) {
        this.view = view;
        onKeyClick(view, buttonId);
    }

    /**
     * Sets up the key with the given id by the group it belongs to; a layout without the key is
     * skipped.
     */
    @Override
    public void onKeyClick(View container, int buttonId) {
        MultiButtonView button = (MultiButtonView) container.findViewById(buttonId);
        if (button == null) {
            return;
        }
        switch (buttonId) {
            case R.id.btn_calc:
                setupMainKeys(button);
                break;
            case R.id.btn_shift:
            case R.id.btn_shift2:
                setupShiftKeys(button);
                break;
            case R.id.btn_alpha:
            case R.id.btn_alpha2:
                setupAlphaKeys(button);
                break;
            case R.id.btn_zero:
            case R.id.btn_one:
            case R.id.btn_two:
            case R.id.btn_three:
            case R.id.btn_four:
            case R.id.btn_five:
            case R.id.btn_six:
            case R.id.btn_seven:
            case R.id.btn_eight:
            case R.id.btn_nine:
            case R.id.btn_decimal_separator:
                setupDigitKeys(button);
                break;
            case R.id.btn_ln:
            case R.id.btn_log10:
            case R.id.btn_sqrt:
            case R.id.btn_square:
            case R.id.btn_power:
            case R.id.btn_reciprocal:
            case R.id.btn_frac:
                setupFunctionKeys(button);
                break;
            case R.id.btn_fact:
                setupStatKeys(button);
                break;
            case R.id.btn_m_plus:
            case R.id.btn_m_minus:
            case R.id.btn_m_clear:
            case R.id.btn_m_recall:
                setupMemoryKeys(button);
                break;
            case R.id.btn_degree:
            case R.id.btn_hyp:
            case R.id.txt_angle_mode:
                setupAngleKeys(button);
                break;
            case R.id.btn_neg:
            case R.id.btn_ans:
            case R.id.btn_exp:
                setupConstantKeys(button);
                break;
            case R.id.btn_rcl:
                setupStoreKeys(button);
                break;
            case R.id.btn_sin:
            case R.id.btn_cos:
            case R.id.btn_tan:
                setupTrigKeys(button);
                break;
            case R.id.btn_s_to_d:
            case R.id.btn_eng:
            case R.id.txt_output_type:
                setupOutputKeys(button);
                break;
            case R.id.btn_delete:
            case R.id.btn_clear:
            case R.id.btn_left:
            case R.id.btn_right:
            case R.id.btn_up:
            case R.id.btn_down:
                setupEditKeys(button);
                break;
            case R.id.btn_percent:
                // The percent key gets its command from the subclass; here it is only labelled.
                bindButton(button);
                break;
            default:
                setupKey(button);
                break;
        }
    }

    /**
     * Labels the key and binds it to the keyboard host.
     */
    protected void bindButton(MultiButtonView button) {
        ButtonLabel label = provider != null ? provider.labelsFor(button.getId()) : null;
        if (label == null) {
            label = keyLabels.labelsFor(button.getId());
        }
        button.setLabel(label);
        controller.bindButton(button);
    }

    /**
     * Finishes a key whose commands are set: labels it and binds it to the host.
     */
    protected void setupStatKeysPlaceholder(MultiButtonView button) {
        bindButton(button);
    }

    /**
     * Gives the key its default commands and binds it.
     */
    protected void setupKey(MultiButtonView button) {
        if (button == null) return;
        button.setCommands(defaultCommands(button.getId()));
        bindButton(button);
    }

    /** Sets up the main key. */
    protected void setupMainKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up the SHIFT key. */
    protected void setupShiftKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up the ALPHA key. */
    protected void setupAlphaKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up a digit key. */
    protected void setupDigitKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up a function key. */
    protected void setupFunctionKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up a statistics key. */
    protected void setupStatKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up a memory key. */
    protected void setupMemoryKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up an angle key. */
    protected void setupAngleKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up a constant key. */
    protected void setupConstantKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up a store key. */
    protected void setupStoreKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up a trigonometric key. */
    protected void setupTrigKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up an output key. */
    protected void setupOutputKeys(MultiButtonView button) {
        setupKey(button);
    }

    /** Sets up an edit key. */
    protected void setupEditKeys(MultiButtonView button) {
        setupKey(button);
    }

    /**
     * Runs the default command of the key in the given mode, or its NORMAL command when it has
     * none in that mode.
     */
    public Boolean runDefault(View key, ButtonMode mode) {
        ButtonDescriptor command = null;
        for (ButtonDescriptor descriptor : defaultCommands(key.getId())) {
            if (descriptor.getMode() == mode || command == null) {
                command = descriptor;
            }
        }
        return command.getAction().invoke(null, key);
    }

    /**
     * Builds the default commands of a key: NORMAL enters it (SHIFT, ALPHA and STO switch the
     * mode), SHIFT runs its shifted function (RCL on STO), ALPHA inserts its variable and STORE
     * stores in it, where it has them.
     */
    private ArrayList<ButtonDescriptor> defaultCommands(final int buttonId) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object arg, View anchor) {
                switch (buttonId) {
                    case R.id.btn_shift:
                    case R.id.btn_shift2:
                        return controller.onShiftPressed();
                    case R.id.btn_alpha:
                    case R.id.btn_alpha2:
                        return controller.onAlphaPressed();
                    case R.id.btn_rcl:
                        return controller.onStorePressed();
                    default:
                        return controller.onDigitPressed(anchor);
                }
            }
        }));
        if (buttonId == R.id.btn_shift || buttonId == R.id.btn_shift2) {
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    // A second SHIFT cancels it.
                    return false;
                }
            }));
        }
        if (buttonId == R.id.btn_alpha || buttonId == R.id.btn_alpha2) {
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    return false;
                }
            }));
        }
        if (buttonId == R.id.btn_rcl) {
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    return controller.onStoreShift();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    return controller.onStoreAlpha();
                }
            }));
        }
        if (hasShiftFunction(buttonId)) {
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    // The SHIFT mode is used up, whatever the engine reports.
                    runShiftFunction(buttonId);
                    return false;
                }
            }));
        }
        if (buttonId == R.id.btn_eng) {
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    controller.insertTokens(new Token[]{ConstantFactory.imaginaryConstant()});
                    return false;
                }
            }));
        }
        final SymbolicExpression variable = alphaVariable(buttonId);
        if (variable != null) {
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    controller.insertTokens(new Token[]{variable});
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, new ActionCallback() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    getEngine().onStore(variable);
                    return false;
                }
            }));
        }
        return commands;
    }

    /**
     * Tells whether the key has a SHIFT function.
     */
    private static boolean hasShiftFunction(int buttonId) {
        return buttonId == R.id.btn_sin || buttonId == R.id.btn_cos || buttonId == R.id.btn_tan
                || buttonId == R.id.btn_log10 || buttonId == R.id.btn_open_parentheses
                || buttonId == R.id.btn_hyp || buttonId == R.id.btn_m_plus
                || buttonId == R.id.btn_closed_parentheses;
    }

    /**
     * Runs the SHIFT function of the key on the engine: the inverse functions, log to a base, abs,
     * the factorial, "," and M-.
     */
    private void runShiftFunction(int buttonId) {
        CalcEngine engine = getEngine();
        switch (buttonId) {
            case R.id.btn_sin:
                engine.onArcSin();
                break;
            case R.id.btn_cos:
                engine.onArcCos();
                break;
            case R.id.btn_tan:
                engine.onArcTan();
                break;
            case R.id.btn_log10:
                engine.onLogN();
                break;
            case R.id.btn_open_parentheses:
                engine.onAbs();
                break;
            case R.id.btn_hyp:
                engine.onFactorial();
                break;
            case R.id.btn_closed_parentheses:
                engine.insertTokens(new Token[]{editor.token.TokenFactory.newTermSeparator()});
                break;
            default:
                engine.onMemoryMinus();
                break;
        }
    }

    /**
     * Returns the variable that the key inserts in ALPHA mode and stores in STORE mode, or null.
     */
    private static SymbolicExpression alphaVariable(int buttonId) {
        switch (buttonId) {
            case R.id.btn_neg:
                return VariableRegistry.variableA();
            case R.id.btn_degree:
                return VariableRegistry.variableB();
            case R.id.btn_hyp:
                return VariableRegistry.variableC();
            case R.id.btn_sin:
                return VariableRegistry.variableD();
            case R.id.btn_cos:
                return VariableRegistry.variableE();
            case R.id.btn_tan:
                return VariableRegistry.variableF();
            case R.id.btn_open_parentheses:
                return VariableRegistry.variableX();
            case R.id.btn_closed_parentheses:
                return VariableRegistry.variableY();
            case R.id.btn_s_to_d:
                return VariableRegistry.variableZ();
            case R.id.btn_m_plus:
                return VariableRegistry.variableM();
            default:
                return null;
        }
    }
}
