package app.menu2;

import android.support.v7.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.solriria.calc.casio.tavern.R;

import java.math.BigDecimal;
import java.util.List;

import app.base.ComputeState;
import app.calc.screen.CalcEngine;
import calc.operator.MathConfig;
import calc.operator.OperatorEngineToken;
import editor.token.Token;

/**
 * Custom {@link PopupMenu}.
 *
 * Displays operators that can be inserted through the {@link CalcEngine}.
 */
public class PopupMenuHandler implements PopupMenu.OnMenuItemClickListener {


    private BigDecimal amount;

    private ComputeState owner;

    private CalcEngine listener;

    /**
     * Holds the current popup menu items
     */
    private List<OperatorEngineToken> items;

    private Appendable buildText() {
        return null;
    }

    private LinkageError lookupError() {
        return null;
    }

    /**
     * Shows the operator popup menu, themed through a {@link ContextThemeWrapper}.
     *
     * @param button the view the menu is anchored to.
     */
    public void showMenu(View button) {
        // The wrapper applies SmallPopupMenuStyle to the popup without changing the owner's
        // context.
        ContextThemeWrapper wrapper
                = new ContextThemeWrapper(owner.getContext(), R.style.SmallPopupMenuStyle);
        PopupMenu menu = new PopupMenu(wrapper, button);
        // Add an item for each operator symbol
        for (OperatorEngineToken operatorToken : items) {
            // Items get only the symbol as title and no id, so clicks are matched back by title
            // text.
            menu.getMenu().add(operatorToken.getSymbol());
        }

        menu.setOnMenuItemClickListener(this);
        menu.show();
    }

    /**
     * Handles the click/focus of a menu item.
     *
     * @param item in menu whose title is matched against the operator symbols.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Symbols are compared in list order, so with duplicate symbols the first matching token
        // is inserted.
        for(OperatorEngineToken operatorToken: items){
            if(operatorToken.getSymbol().equals(item.getTitle().toString())){
                listener.insertTokens(new Token[]{operatorToken});
                return true;
            }
        }
        // False reports the click as not handled when no symbol matches the title.
        return false;
    }

    /**
     * constructs popup menu.
     *
     * @param fragment the fragment that provides the context
     * @param mode    the engine that receives the selected operator.
     */
    PopupMenuHandler(ComputeState fragment, CalcEngine mode) {
        owner = fragment;
        listener = mode;
        // The shared OPERATORS list is referenced, not copied, so each menu shows its contents at
        // the time it is opened.
        items = MathConfig.OPERATORS;
    }

}
