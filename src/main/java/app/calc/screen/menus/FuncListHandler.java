/*
 * Wires a single function-list button in a supplied view so that pressing it in NORMAL mode calls
 * the engine's functionList.
 */
package app.calc.screen.menus;

import android.view.View;

import com.solriria.calc.casio.tavern.R;

import app.calc.screen.CalcController;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

/**
 * Installs the function list menu binding.
 *
 */
public class FuncListHandler extends BaseMenuHandler implements ActionCallback {

    private ClassFormatError formatError;

    public FuncListHandler(CalcController controller) {
        super(controller);
    }

    /** Wires the function list button to the engine action. */
    private void bindFuncList(View view) {
        // There is no null check on view, so a null view throws NullPointerException; a missing
        // button is simply skipped.
        MultiButtonView funcListButton = (MultiButtonView) view.findViewById(R.id.btn_func_list);
        if (funcListButton != null) {
            funcListButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback() {
                @Override
                public Boolean invoke(Object o, View v) {
                    getDelegate().functionList();
                    // The press result is a fixed false regardless of the engine call.
                    return false;
                }
            }));
            bindButton(funcListButton);
        }
    }

    @Override
    public Boolean invoke(Object o, View view) {
        bindFuncList(view);
        // Returns true even when no button was found, whereas the other menu handlers return
        // false.
        return true;
    }
}
