package app.display.fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.calc.screen.menus.MenuInstaller;
import app.fragment.BaseNDisplayFragment;
import app.menu.CalcPresenter;

/**
 * Shows the Base-N display, bound to the controller by the programmer page's presenter.
 */
public class BaseNDisplayInstaller implements MenuInstaller<CalculatorActivity> {

    @Override
    public void install(CalculatorActivity main) {
        BaseNDisplayFragment f = (BaseNDisplayFragment) main.findFragment(BaseNDisplayFragment.TAG3);
        if (f == null) f = BaseNDisplayFragment.setupButtons();
        main.setBinder(new CalcPresenter(main, f, main.getController()));
        main.showFragment(f, BaseNDisplayFragment.TAG3);
    }
}
