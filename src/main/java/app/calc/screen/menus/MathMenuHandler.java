/*
 * Wires eight function-category buttons of a supplied view, each with only a NORMAL command. Four
 * actions hand the callback's view to an engine method and return its Boolean. The other four ask
 * the controller to open a menu built from an array resource and return false. A null view makes
 * invoke return false before any lookup, and a button missing from the layout is skipped.
 */
package app.calc.screen.menus;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedOutputStream;
import java.math.BigInteger;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

/**
 * Installs the function category menu buttons.
 *
 */
public class MathMenuHandler extends BaseMenuHandler implements ActionCallback {

    protected IndexOutOfBoundsException boundsError;

    public MathMenuHandler(CalcController controller) {
        super(controller);
    }

    /** Wires the function category buttons to the engine and the category menus. */
    @Override
    public Boolean invoke(Object o, View view) {
        Boolean result = false;
        // Guards against a null view, so findViewById below is only reached with a real view.
        if (view == null) {
            return result;
        }

        MultiButtonView linearAlgebraButton = (MultiButtonView) view.findViewById(R.id.btn_linear_algebra_functions);
        if (linearAlgebraButton != null) {
            linearAlgebraButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    // Passes v, the view given to this callback when it runs, rather than the
                    // layout view given to invoke; the engine's Boolean becomes the callback's
                    // result.
                    return getDelegate().linearAlgebra(v);
                }
            }));
            // Bound only after its single command is added, through the controller passed to the
            // constructor.
            bindButton(linearAlgebraButton);
        }

        // The number theory, other functions and boolean functions buttons follow the same
        // pattern, each with its own engine method.
        MultiButtonView numberTheoryButton = (MultiButtonView) view.findViewById(R.id.btn_number_theory_functions);
        if (numberTheoryButton != null) {
            numberTheoryButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    return getDelegate().numberTheory(v);
                }
            }));
            bindButton(numberTheoryButton);
        }

        MultiButtonView otherFunctionsButton = (MultiButtonView) view.findViewById(R.id.btn_other_functions);
        if (otherFunctionsButton != null) {
            otherFunctionsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    return getDelegate().otherFunctions(v);
                }
            }));
            bindButton(otherFunctionsButton);
        }

        MultiButtonView booleanFunctionsButton = (MultiButtonView) view.findViewById(R.id.btn_boolean_functions);
        if (booleanFunctionsButton != null) {
            booleanFunctionsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    return getDelegate().booleanFunctions(v);
                }
            }));
            bindButton(booleanFunctionsButton);
        }

        // From here on the categories open a menu instead of calling the engine; combinatorics
        // uses R.array.Combinatoric.
        MultiButtonView combinatoricsButton = (MultiButtonView) view.findViewById(R.id.btn_combinatorics_functions);
        if (combinatoricsButton != null) {
            combinatoricsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    // openMenu receives both the array resource id and the callback's view v; the
                    // callback then returns a fixed false.
                    controller.openMenu(R.array.Combinatoric, v);
                    return false;
                }
            }));
            bindButton(combinatoricsButton);
        }

        MultiButtonView specialFunctionsButton = (MultiButtonView) view.findViewById(R.id.btn_special_functions);
        if (specialFunctionsButton != null) {
            specialFunctionsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    controller.openMenu(R.array.SpecialFunctions, v);
                    return false;
                }
            }));
            bindButton(specialFunctionsButton);
        }

        // The algebra button is paired with R.array.Polynomial, whose name does not follow the
        // button id, unlike the statistics and special-function pairs.
        MultiButtonView algebraFunctionsButton = (MultiButtonView) view.findViewById(R.id.btn_algebra_functions);
        if (algebraFunctionsButton != null) {
            algebraFunctionsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    controller.openMenu(R.array.Polynomial, v);
                    return false;
                }
            }));
            bindButton(algebraFunctionsButton);
        }

        MultiButtonView statisticsFunctionsButton = (MultiButtonView) view.findViewById(R.id.btn_statistics_functions);
        if (statisticsFunctionsButton != null) {
            statisticsFunctionsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    controller.openMenu(R.array.Statistics, v);
                    return false;
                }
            }));
            bindButton(statisticsFunctionsButton);
        }

        // Returns false whether or not any button was found; the results of button presses come
        // back through the callbacks instead.
        return result;
    }

    protected BufferedOutputStream getOutputStream() {
        return null;
    }

    public SecurityException getSecurityError() {
        return null;
    }

    protected BigInteger getBigValue() {
        return null;
    }
}
