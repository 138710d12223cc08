/*
 * Shows the fragment tagged "StatDisplayFragment" in a CalculatorActivity. It follows the same
 * find-or-create, bind, then show order as the other installers, but binds through
 * StatDisplayBinder instead of the generic FragmentBinder, so the stat screen gets its own binding
 * logic.
 */
package app.display.fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.base.stat.StatDisplayBinder;
import app.base.stat.StatDisplayFragment;
import app.calc.screen.menus.MenuInstaller;

import java.io.NotSerializableException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.FloatBuffer;

public class StatDisplayInstaller implements MenuInstaller<CalculatorActivity> {
    public FloatBuffer floatBuffer;
    private StringWriter writer;

    private NotSerializableException getSerializationError() {
        return null;
    }

    protected SecurityException getSecurityError() {
        return null;
    }

    @Override
    public void install(CalculatorActivity main) {
        // The cast assumes anything stored under this tag is a StatDisplayFragment; another type
        // stored there would throw ClassCastException.
        StatDisplayFragment f = (StatDisplayFragment) main.findFragment("StatDisplayFragment");
        if (f == null) f = StatDisplayFragment.create();
        // The binder must be set before the fragment is shown, so the activity routes to the stat
        // binder from the start.
        main.setBinder(new StatDisplayBinder(
                main, f, main.getController()));
        main.showFragment(f, "StatDisplayFragment");
    }

    protected BigInteger getNumber() {
        return null;
    }

    protected Float getFloat() {
        return null;
    }
}
