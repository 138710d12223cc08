package app.calc.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.tavern.R;

import app.calc.screen.menus.CalculusMenuHandler;
import app.calc.screen.menus.ComplexMenuHandler;
import app.calc.screen.menus.FuncListHandler;
import app.calc.screen.menus.LogicMenuHandler;
import app.calc.screen.menus.MathMenuHandler;
import app.calc.screen.menus.MatrixMenuHandler;
import app.calc.screen.menus.VarKeyBinder;
import app.holder.ActionCallback;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;

public class ExtraKeyboardFragment extends BaseKeyboardFragment {

    /**
     * The arguments bundle is empty; all behaviour comes from BaseKeyboardFragment.
     */
    public static ExtraKeyboardFragment newInstance() {

        final Bundle args = new Bundle();

        final ExtraKeyboardFragment fragment = new ExtraKeyboardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Shows the pages of menu keys above the full keyboard.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.keyboard_extra_r2, container, false);
        ViewGroup keyboard = (ViewGroup) root.findViewById(R.id.keyboard_container);
        keyboard.addView(super.onCreateView(inflater, keyboard, savedInstanceState));
        return root;
    }

    /**
     * Has the key handler set up the full keyboard, and the menu handlers the keys of the pages.
     */
    @Override
    protected void setupButtons(View view) {
        super.setupButtons(view.findViewById(R.id.keyboard_container));
        new CalculusMenuHandler(this).invoke(this, view);
        new ComplexMenuHandler(this).invoke(this, view);
        new FuncListHandler(this).invoke(this, view);
        new LogicMenuHandler(this).invoke(this, view);
        new MathMenuHandler(this).invoke(this, view);
        new MatrixMenuHandler(this).invoke(this, view);
        new VarKeyBinder().invoke(this, view);
        bindPageKey(view, R.id.btn_calc);
        bindPageKey(view, R.id.btn_constant);
        bindPageKey(view, R.id.btn_conversion);
    }

    /**
     * Has the key open its menu of the current mode: the constants or the conversions; the CALC
     * key opens the mode's OPTN menu with SHIFT, and otherwise goes to the mode as its own key.
     */
    private void bindPageKey(View view, final int id) {
        MultiButtonView button = (MultiButtonView) view.findViewById(id);
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionCallback<Boolean, Object>() {
            @Override
            public Boolean invoke(Object arg, View anchor) {
                if (id == R.id.btn_calc) {
                    getController().onButtonPressed(id);
                    return true;
                }
                return id == R.id.btn_constant ? getEngine().onConstants(anchor) : getEngine().onConversions(anchor);
            }
        }));
        if (id == R.id.btn_calc) {
            button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionCallback<Boolean, Object>() {
                @Override
                public Boolean invoke(Object arg, View anchor) {
                    return getEngine().onPopupMenu(anchor);
                }
            }));
        }
        registerButton(button);
    }
}
