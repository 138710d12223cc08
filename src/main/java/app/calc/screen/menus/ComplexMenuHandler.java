/*
 * Wires the conjugate and gamma buttons of a supplied view. It mixes two kinds of command: ones
 * built by controller.createButton from a text label, and ones whose callback calls the engine
 * directly. A null view returns false at once, and buttons absent from the layout are skipped.
 */
package app.calc.screen.menus;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import java.math.BigDecimal;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

/**
 * Installs complex-number utilities such as conjugate and gamma.
 *
 */
public class ComplexMenuHandler extends BaseMenuHandler implements ActionCallback {

    public LinkageError linkageError;
    private RuntimeException cachedException;
    private BigDecimal amount;

    public ComplexMenuHandler(CalcController controller) {
        super(controller);
    }

    /** Wires conjugate and gamma buttons. */
    @Override
    public Boolean invoke(Object o, View view) {
        Boolean result = false;
        if (view == null) {
            return result;
        }

        MultiButtonView conjugateButton = (MultiButtonView) view.findViewById(R.id.btn_conjugate);
        if (conjugateButton != null) {
            // One button carries three modes: NORMAL, SHIFT and ALPHA each get a command made by
            // the controller from the labels Conjugate, Re and Im.
            conjugateButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Conjugate"));
            conjugateButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Re"));
            conjugateButton.addCommands(controller.createButton(ButtonMode.ALPHA, "Im"));
            bindButton(conjugateButton);
        }

        MultiButtonView gammaButton = (MultiButtonView) view.findViewById(R.id.btn_gamma);
        if (gammaButton != null) {
            gammaButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Gamma"));
            // Unlike the NORMAL entry, the ALPHA and SHIFT entries call the engine's gamma and
            // inverseGamma when pressed instead of using a controller-built command.
            gammaButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().gamma();
                    return false;
                }
            }));
            gammaButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().inverseGamma();
                    return false;
                }
            }));
            bindButton(gammaButton);
        }

        // Still false here; nothing in invoke changes result.
        return result;
    }
}
