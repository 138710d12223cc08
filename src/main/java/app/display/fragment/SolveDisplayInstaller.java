package app.display.fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.base.mode.SolveMode;
import app.calc.screen.menus.MenuInstaller;
import app.calc.types.RootCountMode;
import app.solve.SolveDisplayFragment;
import app.solve.SolvePresenter;

/**
 * Shows the display of a solve mode, its editor sized for the mode's coefficients (1 × (d+1) for
 * degree d, n × (n+1) for n unknowns), bound to the activity's controller through a solve
 * presenter.
 */
public class SolveDisplayInstaller implements MenuInstaller<CalculatorActivity> {

    private final SolveMode mode;

    public SolveDisplayInstaller(SolveMode mode) {
        this.mode = mode;
    }

    @Override
    public void install(CalculatorActivity main) {
        int count = mode.getVariableCount();
        SolveDisplayFragment f = mode instanceof RootCountMode ? SolveDisplayFragment.newInstance(count, count + 1)
                : SolveDisplayFragment.newInstance(1, count + 1);
        main.setBinder(new SolvePresenter(main, f, main.getController()));
        main.showFragment(f, SolveDisplayFragment.TAG);
    }
}
