package app.display.fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;
import com.solriria.calc.casio.tavern.main.MainActivity;

import app.calc.screen.menus.MenuInstaller;
import app.table.TableDisplayFragment;
import app.table.TableEvaluation;

/**
 * Shows the display of the table mode, bound to the activity's controller through a table
 * evaluation.
 */
public class TableDisplayInstaller implements MenuInstaller<CalculatorActivity> {

    @Override
    public void install(CalculatorActivity main) {
        TableDisplayFragment f = (TableDisplayFragment) main.findFragment(TableDisplayFragment.TAG);
        if (f == null) f = TableDisplayFragment.newInstance();
        main.setBinder(new TableEvaluation((MainActivity) main, f, main.getController()));
        main.showFragment(f, TableDisplayFragment.TAG);
    }
}
