/*
 * Configures the complex-number calculator screen. It inflates the complex menu resource, reports
 * the COMPLEX mode and turns on complex mode in the evaluation settings it gets from the
 * superclass. Six option methods insert Arg, Conjugate, Re or Im calls, or switch how the input is
 * shown between r∠θ and a+bi. A listener made for each input view sends menu clicks to these
 * methods.
 */
package app.menu2;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.solriria.calc.casio.tavern.R;

import java.math.BigInteger;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import engine.config.ComplexFormat;
import engine.config.EvaluateConfig;

/**
 * Complex Menu Fragment that overrides the methods of {@link BaseCalcFragment}.
 */
public class ComplexMenuFragment extends BaseCalcFragment<ComputeCallback, ComputeState> {

    @Override
    public boolean isComplex() {
        // The answer comes from the base class's supportsComplex, so this mode does not force true
        // itself.
        return super.supportsComplex();
    }

    public BigInteger getTotal() {
        return null;
    }

    @Override
    protected void populateMenu(MenuInflater inflater, Menu menu) {
		/* Retrieve menu from XML resource */
        inflater.inflate(R.menu.menu_complex, menu);
        // The complex items are inflated into the menu first, then the inherited items are added
        // to the same menu.
        super.populateMenu(inflater, menu);
    }

    @Override
    protected CalcMode getType() {
        return ModeKind.COMPLEX;
    }

    public ArrayStoreException findError() {
        return null;
    }

    protected CharSequence getSubtitle() {
        return null;
    }

    @Override
    public EvaluateConfig createSettings() {
        // Starting from the superclass settings keeps every other option as it is; only the
        // complex flag is changed.
        EvaluateConfig settings = super.createSettings();
        settings.setComplexMode(true);
        return settings;
    }

    /** Inserts Arg(. */
    @Override
    public void complexOptionOne() {
        insertFunction("Arg", "Arg");
    }

    /** Inserts Conjugate(. */
    @Override
    public void complexOptionTwo() {
        insertFunction("Conjugate", "Conjugate");
    }

    /** Inserts Re(. */
    @Override
    public void complexOptionThree() {
        insertFunction("Re", "Re");
    }

    /** Inserts Im(. */
    @Override
    public void complexOptionFour() {
        insertFunction("Im", "Im");
    }

    /** Shows the value of the input as r∠θ. */
    @Override
    public void complexOptionFive() {
        showInputAs(ComplexFormat.POLAR_COORDINATES);
    }

    /** Shows the value of the input as a+bi. */
    @Override
    public void complexOptionSix() {
        showInputAs(ComplexFormat.COMPLEX);
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuClickListener(View input) {
        // A new listener is built on each call, bound to this fragment and the given input view;
        // it maps btn_one through btn_six to the six option methods.
        return new ComplexMenuItemClickListener(this, input);
    }
}
