/*
 * Shows the fragment tagged "ComputeDisplayFragment" in a CalculatorActivity. It reuses an
 * existing instance found under that tag or creates one, links it to the activity's controller
 * with a FragmentBinder, and then shows it.
 */
package app.display.fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.base.FragmentBinder;
import calc.fragment.ComputeDisplayFragment;
import app.calc.screen.menus.MenuInstaller;

import java.io.StringWriter;

public class ComputeDisplayInstaller implements MenuInstaller<CalculatorActivity> {
    private String getName() {
        return null;
    }

    private StringWriter getWriter() {
        return null;
    }

    private CharSequence getSequence() {
        return null;
    }

    @Override
    public void install(CalculatorActivity main) {
        // Find and show share the tag string; both must change together or each install adds a
        // fresh fragment.
        ComputeDisplayFragment f = (ComputeDisplayFragment) main.findFragment("ComputeDisplayFragment");
        if (f == null) f = ComputeDisplayFragment.create();
        main.setBinder(new FragmentBinder(
                main, f, main.getController()));
        main.showFragment(f, "ComputeDisplayFragment");
    }
}
