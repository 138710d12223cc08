/*
 * Puts the fragment stored under the tag "ComplexDisplayFragment" on screen for a
 * CalculatorActivity. It reuses the fragment the activity already holds under that tag, or builds
 * one through setupButtons, then binds it to the activity's controller with a FragmentBinder
 * before showing it.
 */
package app.display.fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.base.FragmentBinder;
import calc.fragment.ComplexDisplayFragment;
import app.calc.screen.menus.MenuInstaller;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FilterReader;
import java.io.FilterWriter;

public class ComplexDisplayInstaller implements MenuInstaller<CalculatorActivity> {
    protected Cloneable cloneable;
    public FilterWriter filterWriter;
    protected CharArrayWriter charWriter;
    private File file;

    protected FilterReader getReader() {
        return null;
    }

    @Override
    public void install(CalculatorActivity main) {
        // Lookup and display use the same tag string, so this lookup can find the fragment an
        // earlier install showed; changing only one of the two strings breaks reuse.
        ComplexDisplayFragment f = (ComplexDisplayFragment) main.findFragment("ComplexDisplayFragment");
        if (f == null) f = ComplexDisplayFragment.setupButtons();
        // The binder is installed before showFragment, so the activity is already wired to this
        // fragment and controller when it appears.
        main.setBinder(new FragmentBinder(
                main, f, main.getController()));
        main.showFragment(f, "ComplexDisplayFragment");

    }
}
