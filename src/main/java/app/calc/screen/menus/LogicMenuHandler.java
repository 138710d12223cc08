/*
 * Fills six logic buttons of a supplied view with commands, each NORMAL mode holding a logic item
 * and the SHIFT or ALPHA modes holding a comparison or another label. Operators come from
 * OperatorTokens, true and false come from ConstantFactory, and plain names are passed as strings.
 * The controller turns all of them into commands, and each button is then bound through it. A null
 * view returns false, and absent buttons are skipped.
 */
package app.calc.screen.menus;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import calc.operator.OperatorTokens;
import symbolic.constants.ConstantFactory;
import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

/**
 * Installs logic-related buttons for the Logic menu.
 *
 */
public class LogicMenuHandler extends BaseMenuHandler implements ActionCallback {

    protected InternalError internalError;

    public LogicMenuHandler(CalcController controller) {
        super(controller);
    }

    private NoSuchMethodException getLogicError() {
        return null;
    }

    /** Wires logic operator buttons. */
    @Override
    public Boolean invoke(Object o, View view) {
        Boolean result = false;
        if (view == null) {
            return result;
        }

        MultiButtonView logicAndButton = (MultiButtonView) view.findViewById(R.id.btn_logic_and);
        if (logicAndButton != null) {
            // The and, or and xor buttons share one layout: NORMAL is the logic operator, SHIFT a
            // strict or equality comparison, and ALPHA its non-strict or negated form. For
            // example, and takes < and <=, or takes > and >=, and xor takes = and not-equal.
            logicAndButton.addCommands(controller.createButton(ButtonMode.NORMAL, OperatorTokens.newAnd()));
            logicAndButton.addCommands(controller.createButton(ButtonMode.SHIFT, OperatorTokens.newLessThan()));
            logicAndButton.addCommands(controller.createButton(ButtonMode.ALPHA, OperatorTokens.newLessEqual()));
            bindButton(logicAndButton);
        }

        MultiButtonView logicOrButton = (MultiButtonView) view.findViewById(R.id.btn_logic_or);
        if (logicOrButton != null) {
            logicOrButton.addCommands(controller.createButton(ButtonMode.NORMAL, OperatorTokens.newOr()));
            logicOrButton.addCommands(controller.createButton(ButtonMode.SHIFT, OperatorTokens.newGreaterThan()));
            logicOrButton.addCommands(controller.createButton(ButtonMode.ALPHA, OperatorTokens.newGreaterEqual()));
            bindButton(logicOrButton);
        }

        MultiButtonView logicXorButton = (MultiButtonView) view.findViewById(R.id.btn_logic_xor);
        if (logicXorButton != null) {
            // Xor is passed as the string Xor rather than as an OperatorTokens value like and and
            // or, so it goes through the string form of createButton.
            logicXorButton.addCommands(controller.createButton(ButtonMode.NORMAL, "Xor"));
            logicXorButton.addCommands(controller.createButton(ButtonMode.SHIFT, OperatorTokens.newEqual()));
            logicXorButton.addCommands(controller.createButton(ButtonMode.ALPHA, OperatorTokens.newNotEqual()));
            bindButton(logicXorButton);
        }

        MultiButtonView logicNotButton = (MultiButtonView) view.findViewById(R.id.btn_logic_not);
        if (logicNotButton != null) {
            // Only the not button uses createOperatorButton instead of createButton, so its NORMAL
            // command is built by a different controller factory.
            logicNotButton.addCommands(controller.createOperatorButton(ButtonMode.NORMAL, OperatorTokens.newLogicNot()));
            logicNotButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Max"));
            logicNotButton.addCommands(controller.createButton(ButtonMode.ALPHA, "Min"));
            bindButton(logicNotButton);
        }

        MultiButtonView logicTrueButton = (MultiButtonView) view.findViewById(R.id.btn_logic_true);
        if (logicTrueButton != null) {
            // The true and false buttons have no ALPHA command; only NORMAL and SHIFT are set.
            logicTrueButton.addCommands(controller.createButton(ButtonMode.NORMAL, ConstantFactory.trueConstant()));
            logicTrueButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Positive"));
            bindButton(logicTrueButton);
        }

        MultiButtonView logicFalseButton = (MultiButtonView) view.findViewById(R.id.btn_logic_false);
        if (logicFalseButton != null) {
            logicFalseButton.addCommands(controller.createButton(ButtonMode.NORMAL, ConstantFactory.falseConstant()));
            logicFalseButton.addCommands(controller.createButton(ButtonMode.SHIFT, "Negative"));
            bindButton(logicFalseButton);
        }

        return result;
    }

    public NoClassDefFoundError getClassError() {
        return null;
    }
}
