package app.display.fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.calc.model.MatrixDisplayFragment;
import app.calc.model.MatrixPresenterImpl;
import app.calc.screen.menus.MenuInstaller;
import app.vector.VectorDisplayFragment;

/**
 * Shows the display of the matrix mode, or of the vector mode, bound to the activity's controller
 * through a matrix presenter.
 */
public class MatrixDisplayInstaller implements MenuInstaller<CalculatorActivity> {

    private final boolean vector;

    /**
     * The installer of the vector mode's display when vector is true, else of the matrix mode's.
     */
    public MatrixDisplayInstaller(boolean vector) {
        this.vector = vector;
    }

    @Override
    public void install(CalculatorActivity main) {
        String tag = vector ? VectorDisplayFragment.TAG6 : MatrixDisplayFragment.TAG5;
        MatrixDisplayFragment f = (MatrixDisplayFragment) main.findFragment(tag);
        if (f == null) f = vector ? VectorDisplayFragment.newInstance() : MatrixDisplayFragment.setupButtons();
        main.setBinder(new MatrixPresenterImpl(main, f, main.getController()));
        main.showFragment(f, tag);
    }
}
