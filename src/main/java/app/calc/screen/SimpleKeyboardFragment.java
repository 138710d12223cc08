/*
 * Builds the simple calculator keypad and wires its keys. onCreateView chooses a key handler from
 * the keyboard mode, then inflates the layout that KeyboardManager picks from the theme.
 * setupButtons then wires the keys in two ways. Most keys get a single NORMAL-mode
 * ButtonDescriptor whose callback calls one controller method; it is set on the MultiButtonView,
 * and the button is registered with the base fragment. The remaining keys are handed to
 * keyHandler.bindKey by id. setupButtons clears each button already held in buttons before any key
 * is wired.
 */
package app.calc.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.calc.action.ActionListener;
import app.classcache.HistoryStore;
import app.calc.keyboard.MemoryKeyHandler;
import app.calc.keyboard.ScientificKeyHandler;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

import com.solriria.calc.casio.tavern.R;

import java.util.ArrayList;

public class SimpleKeyboardFragment extends BaseKeyboardFragment implements View.OnClickListener, ActionListener {

    /**
     * Public so other code can refer to the fragment by this name; getFragmentName returns the
     * same string.
     */
    public static final String TAG = "SimpleKeyboardFragment";

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @Override
    protected void setupButtons(View view) {

        // Clearing comes first so that the setup calls below work on buttons that hold nothing
        // from an earlier run over the same collection.
        for (MultiButtonView button : buttons) {
            button.clear();
        }

        // Keys with their own setup method get a callback built here. The order of these calls
        // only decides the order in which buttons are registered.
        setupOpenParentheses(view);
        setupClosedParentheses(view);
        setupOne(view);
        setupTwo(view);
        setupThree(view);
        setupFour(view);
        setupFive(view);
        setupSix(view);
        setupSeven(view);
        setupEight(view);
        setupNine(view);
        setupZero(view);
        setupDecimalSeparator(view);
        setupDivide(view);
        setupAdd(view);
        setupSubtract(view);
        setupMultiply(view);
        setupAns(view);
        setupEquals(view);
        setupFrac(view);
        setupSqrt(view);



        // These ids get no callback from this class; what each one does is left to keyHandler.
        // txt_angle_mode is bound the same way as the keys around it.
        keyHandler.bindKey(view, R.id.btn_s_to_d);
        keyHandler.bindKey(view, R.id.btn_percent);
        // plus-minus sits among the bindKey calls but gets its own callback, which calls
        // toggleSign on the controller.
        setupPlusMinus(view);
        keyHandler.bindKey(view, R.id.btn_clear);
        keyHandler.bindKey(view, R.id.btn_delete);
        keyHandler.bindKey(view, R.id.btn_left);

        keyHandler.bindKey(view, R.id.btn_fact);

        keyHandler.bindKey(view, R.id.btn_m_clear);
        keyHandler.bindKey(view, R.id.btn_m_plus);
        keyHandler.bindKey(view, R.id.btn_m_minus);
        keyHandler.bindKey(view, R.id.btn_m_recall);

        keyHandler.bindKey(view, R.id.btn_power);
        keyHandler.bindKey(view, R.id.btn_exp);
        keyHandler.bindKey(view, R.id.txt_angle_mode);

        keyHandler.bindKey(view, R.id.btn_reciprocal);
    }


    /**
     * The button is looked up before its command list is built. A layout without btn_plus_minus is
     * skipped silently, and nothing is registered.
     */
    private void setupPlusMinus(View view) {
        MultiButtonView buttonView
                = (MultiButtonView) view.findViewById(R.id.btn_plus_minus);
        if (buttonView != null) {
            ArrayList<ButtonDescriptor> plusMinusCommands = new ArrayList<>();
            plusMinusCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object v, View view) {
                    getController().toggleSign();
                    // Like most callbacks here, it returns FALSE whatever the controller did.
                    return Boolean.FALSE;
                }
            }));
            buttonView.setCommands(plusMinusCommands);
            registerButton(buttonView);
        }
    }

    /**
     * The command list is built before the lookup. It is discarded when the layout has no
     * btn_frac.
     */
    protected void setupFrac(View view) {
        ArrayList<ButtonDescriptor> fracCommands = new ArrayList<>();

        fracCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().fraction();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView btnFrac = (MultiButtonView) view.findViewById(R.id.btn_frac);
        if (btnFrac != null) {
            btnFrac.setCommands(fracCommands);
            registerButton(btnFrac);
        }
    }

    /**
     * Unlike the operator keys, this lookup has no null check before setCommands, so the inflated
     * layout must contain btn_sqrt.
     */
    protected void setupSqrt(View view) {

        ArrayList<ButtonDescriptor> sqrtCommands = new ArrayList<>();

        sqrtCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().squareRoot();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView btnSqrt = (MultiButtonView) view.findViewById(R.id.btn_sqrt);
        btnSqrt.setCommands(sqrtCommands);
        registerButton(btnSqrt);
    }

    /**
     * Equals is the only key here whose callback returns the controller's own result, from
     * evaluate, instead of a fixed FALSE.
     */
    protected void setupEquals(View view) {

        ArrayList<ButtonDescriptor> equalsCommands = new ArrayList<>();

        equalsCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                return getController().evaluate();
            }
        }));

        MultiButtonView btnEquals = (MultiButtonView) view.findViewById(R.id.btn_equals);
        if (btnEquals != null) {
            btnEquals.setCommands(equalsCommands);
            registerButton(btnEquals);
        }
    }

    /**
     * Pressing Ans calls insertAnswer on the controller; the key is skipped when the layout lacks
     * btn_ans.
     */
    protected void setupAns(View view) {

        ArrayList<ButtonDescriptor> ansCommands = new ArrayList<>();

        ansCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().insertAnswer();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView btnAns = (MultiButtonView) view.findViewById(R.id.btn_ans);
        if (btnAns != null) {
            btnAns.setCommands(ansCommands);
            registerButton(btnAns);
        }
    }

    /**
     * Addition reaches the controller through the callback built in setupAdd, so this listener
     * hook does nothing.
     */
    @Override
    public void onAdd() {
    }

    protected void setupSubtract(View view) {

        ArrayList<ButtonDescriptor> subtractCommands = new ArrayList<>();

        subtractCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().subtract();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView btnSubtract = (MultiButtonView) view.findViewById(R.id.btn_subtract);
        if (btnSubtract != null) {
            btnSubtract.setCommands(subtractCommands);
            registerButton(btnSubtract);
        }
    }

    /**
     * The callback names the outer fragment explicitly. This calls the same getController as the
     * unqualified form in the other callbacks.
     */
    protected void setupAdd(View view) {

        ArrayList<ButtonDescriptor> addCommands = new ArrayList<>();
        addCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                final SimpleKeyboardFragment fragment = SimpleKeyboardFragment.this;
                fragment.getController().add();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView btnAdd = (MultiButtonView) view.findViewById(R.id.btn_add);
        if (btnAdd != null) {
            btnAdd.setCommands(addCommands);
            registerButton(btnAdd);
        }
    }

    protected void setupMultiply(View view) {

        ArrayList<ButtonDescriptor> multiplyCommands = new ArrayList<>();
        multiplyCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().multiply();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView btnMultiply = (MultiButtonView) view.findViewById(R.id.btn_multiply);
        if (btnMultiply != null) {
            btnMultiply.setCommands(multiplyCommands);
            registerButton(btnMultiply);
        }
    }

    /**
     * Multiplication goes through the callback from setupMultiply, so this hook is left empty.
     */
    @Override
    public void onMultiply() {
    }

    protected void setupDivide(View view) {

        ArrayList<ButtonDescriptor> divideCommands = new ArrayList<>();
        divideCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().divide();
                return Boolean.FALSE;
            }
        }));

        // The id is used under its name as declared in the resources: btn_divied.
        MultiButtonView btnDivide = (MultiButtonView) view.findViewById(R.id.btn_divied);
        if (btnDivide != null) {
            btnDivide.setCommands(divideCommands);
            registerButton(btnDivide);
        }
    }

    /**
     * Digits one to four are null-checked, so a layout missing any of them still wires the
     * remaining keys.
     */
    protected void setupOne(View view) {

        ArrayList<ButtonDescriptor> oneCommands = new ArrayList<>();
        oneCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputOne();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView oneButton = (MultiButtonView) view.findViewById(R.id.btn_one);
        if (oneButton != null) {
            oneButton.setCommands(oneCommands);
            registerButton(oneButton);
        }
    }

    protected void setupTwo(View view) {

        ArrayList<ButtonDescriptor> twoCommands = new ArrayList<>();
        twoCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputTwo();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView twoButton = (MultiButtonView) view.findViewById(R.id.btn_two);
        if (twoButton != null) {
            twoButton.setCommands(twoCommands);
            registerButton(twoButton);
        }
    }

    protected void setupThree(View view) {

        ArrayList<ButtonDescriptor> threeCommands = new ArrayList<>();
        threeCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputThree();
                return Boolean.FALSE;
            }
        }));
        MultiButtonView threeButton = (MultiButtonView) view.findViewById(R.id.btn_three);
        if (threeButton != null) {
            threeButton.setCommands(threeCommands);
            registerButton(threeButton);
        }
    }

    protected void setupFour(View view) {

        ArrayList<ButtonDescriptor> fourCommands = new ArrayList<>();
        fourCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputFour();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView fourButton = (MultiButtonView) view.findViewById(R.id.btn_four);
        if (fourButton != null) {
            fourButton.setCommands(fourCommands);
            registerButton(fourButton);
        }
    }

    protected void setupFive(View view) {

        ArrayList<ButtonDescriptor> fiveCommands = new ArrayList<>();

        fiveCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputFive();
                return Boolean.FALSE;
            }
        }));

        // From five onward, the digit setups call setCommands with no null check, so btn_five
        // through btn_zero must all be present in the inflated layout.
        MultiButtonView fiveButton = (MultiButtonView) view.findViewById(R.id.btn_five);
        fiveButton.setCommands(fiveCommands);
        registerButton(fiveButton);
    }

    protected void setupSix(View view) {

        ArrayList<ButtonDescriptor> sixCommands = new ArrayList<>();

        sixCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputSix();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView sixButton = (MultiButtonView) view.findViewById(R.id.btn_six);
        sixButton.setCommands(sixCommands);
        registerButton(sixButton);
    }

    protected void setupSeven(View view) {


        ArrayList<ButtonDescriptor> sevenCommands = new ArrayList<>();

        sevenCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputSeven();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView sevenButton = (MultiButtonView) view.findViewById(R.id.btn_seven);
        sevenButton.setCommands(sevenCommands);
        registerButton(sevenButton);
    }

    protected void setupEight(View view) {

        ArrayList<ButtonDescriptor> eightCommands = new ArrayList<>();

        eightCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputEight();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView eightButton = (MultiButtonView) view.findViewById(R.id.btn_eight);
        eightButton.setCommands(eightCommands);
        registerButton(eightButton);
    }

    protected void setupNine(View view) {

        ArrayList<ButtonDescriptor> nineCommands = new ArrayList<>();
        nineCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputNine();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView nineButton = (MultiButtonView) view.findViewById(R.id.btn_nine);
        nineButton.setCommands(nineCommands);
        registerButton(nineButton);
    }

    protected void setupZero(View view) {


        ArrayList<ButtonDescriptor> zeroCommands = new ArrayList<>();
        zeroCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputZero();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView zeroButton = (MultiButtonView) view.findViewById(R.id.btn_zero);
        zeroButton.setCommands(zeroCommands);
        registerButton(zeroButton);
    }

    /**
     * Inserts the separator through the controller. Like the digits from five on, it requires the
     * button to exist.
     */
    protected void setupDecimalSeparator(View view) {


        ArrayList<ButtonDescriptor> decimalSeparatorCommands = new ArrayList<>();
        decimalSeparatorCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputDecimalSeparator();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView decimalSeparator = (MultiButtonView) view.findViewById(R.id.btn_decimal_separator);
        decimalSeparator.setCommands(decimalSeparatorCommands);
        registerButton(decimalSeparator);
    }

    /**
     * setupButtons calls this after setupOpenParentheses; both require their buttons to be
     * present.
     */
    protected void setupClosedParentheses(View view) {

        ArrayList<ButtonDescriptor> closedParenthesesCommands = new ArrayList<>();
        closedParenthesesCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputCloseParenthesis();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView closedParentheses = (MultiButtonView) view.findViewById(R.id.btn_closed_parentheses);
        closedParentheses.setCommands(closedParenthesesCommands);
        registerButton(closedParentheses);
    }

    /**
     * Called first by setupButtons; calls inputOpenParenthesis on the controller.
     */
    protected void setupOpenParentheses(View view) {



        ArrayList<ButtonDescriptor> openParenthesesCommands = new ArrayList<>();
        openParenthesesCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
            @Override
            public Boolean invoke(Object v, View view) {
                getController().inputOpenParenthesis();
                return Boolean.FALSE;
            }
        }));

        MultiButtonView openParentheses = (MultiButtonView) view.findViewById(R.id.btn_open_parentheses);
        openParentheses.setCommands(openParenthesesCommands);
        registerButton(openParentheses);
    }


    /**
     * The flag is stored in the arguments under EXTRA_ACTIVE, which the framework keeps when it
     * recreates the fragment.
     */
    public static SimpleKeyboardFragment newInstance(boolean basic) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_ACTIVE", basic);
        SimpleKeyboardFragment basicFragment = new SimpleKeyboardFragment();
        basicFragment.setArguments(args);
        return basicFragment;
    }

    /**
     * keyboardMode must be non-null, since equals is called on it. SCIENTIFIC_MODE selects
     * ScientificKeyHandler, and every other mode selects MemoryKeyHandler. The listener is set
     * before inflation, and a new KeyboardManager is made on each call to pick the simple layout
     * id from the activity's theme.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KeyboardLayoutProvider provider = new KeyboardManager(getActivity());
        if (keyboardMode.equals(HistoryStore.SCIENTIFIC_MODE)) {
            setListener(new ScientificKeyHandler(this));
        } else {
            setListener(new MemoryKeyHandler(this));
        }

        // The view is inflated without attaching, leaving the container to add it.
        return inflater.inflate(provider.getSimpleKeyboardId(), container, false);
    }
}
