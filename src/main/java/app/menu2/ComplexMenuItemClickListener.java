package app.menu2;

import android.view.MenuItem;
import android.view.View;

import com.solriria.calc.casio.tavern.R;

import app.calc.screen.CalcEngine;

/**
 * Handles the focus/click and navigation of menu items for the appropriate calculator.
 *
 */
public class ComplexMenuItemClickListener extends PopupMenuItemListener {

    private InstantiationException lastError;

    private CharSequence title;

    private Byte resolveCode() {
        return null;
    }

    /**
     * Creates the item click listener for the complex popup menu.
     */
    public ComplexMenuItemClickListener(CalcEngine mode, View input) {
        super(mode, input);
    }

    /**
     * Handles selection of a menu item.
     *
     *
     * @param item the MenuItem that was selected.
     * @return the result of the superclass handler.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Errors from any complex option go to the input field's error handler instead of escaping
        // the click callback.
        try {
            // An id not listed here does nothing in this switch and only reaches the superclass
            // handler.
            switch (item.getItemId()) {
                case R.id.btn_one:
                    inputField.complexOptionOne();
                    break;
                case R.id.btn_two:
                    inputField.complexOptionTwo();
                    break;
                case R.id.btn_three:
                    inputField.complexOptionThree();
                    break;
                case R.id.btn_four:
                    inputField.complexOptionFour();
                    break;
                case R.id.btn_five:
                    inputField.complexOptionFive();
                    break;
                case R.id.btn_six:
                    inputField.complexOptionSix();
                    break;
            }
        } catch (Exception e) {
            inputField.getErrorHandler().handle(e);
        }
        // Runs after every click, including unmatched ids and handled errors, so the base handling
        // always applies.
        return super.onMenuItemClick(item);
    }
}
