/*
 * Handles item clicks on a popup menu tied to a calculator engine by opening a second menu at the
 * same anchor view. That menu holds engineering symbols, opened through a PopupMenuHandler, or
 * hyperbolic functions, opened by the engine itself.
 */
package app.menu2;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.calc.screen.CalcEngine;
import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

import java.io.BufferedReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    protected CalcEngine inputField;
    protected BigDecimal valueField;
    private View anchorView;

    public PopupMenuItemListener(CalcEngine inputField, View anchorView) {
        this.inputField = inputField;
        this.anchorView = anchorView;
    }

    protected InstantiationException createInstantiationError() {
        return null;
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    public BufferedReader openReader() {
        return null;
    }

    protected TypeNotPresentException createTypeError() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Logs the clicked item together with the anchor view.
        Logger.log(item, anchorView);

        // Any other item id matches no case and leaves the engine untouched.
        switch (item.getItemId()) {
            case R.id.action_eng_symbol:
                // show the engineering symbol menu
                PopupMenuHandler handler = new PopupMenuHandler(inputField.getPresenter(), inputField);
                handler.showMenu(anchorView);
                break;
            case R.id.action_hyperbolic_function:
                // A popup's item has no view of its own: the menu shows at the popup's anchor.
                this.inputField.showHyperbolicMenu(anchorView);
                break;
        }
        // True marks the click as handled for PopupMenu, whichever item was chosen.
        return true;
    }
}
