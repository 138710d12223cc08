package app.base;

import android.support.v4.app.Fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.math.eval.radix.NumberBits;
import engine.config.EvaluateConfig;

/**
 * Binds a mode's display as FragmentBinder does, and keeps the mode's settings: read once from the
 * preferences, they hold the mode's state, such as the bit width of Base-N (32 bits at first).
 */
public class BaseCalcPresenter extends FragmentBinder {

    private EvaluateConfig config;

    /**
     * Binds the display and the controller to each other.
     */
    public BaseCalcPresenter(CalculatorActivity activity, ComputeCallback display, ComputeController controller) {
        super(activity, (Fragment) display, controller);
    }

    /**
     * Returns the kept settings, made on first use.
     */
    @Override
    public EvaluateConfig getConfig() {
        if (config == null) {
            config = super.getConfig();
            config.setBitWidth(NumberBits.BitWidth.BIT_32);
        }
        return config;
    }

    /**
     * Returns the mode's state, which the kept settings hold.
     */
    public EvaluateConfig getState() {
        return getConfig();
    }
}
