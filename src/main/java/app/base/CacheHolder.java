package app.base;

import app.calc.screen.ExtraKeyboardFragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.io.BufferedOutputStream;

/**
 * Adds a lazily created extra keyboard fragment on top of the calculator activity.
 */
public class CacheHolder extends CalculatorActivity {

    public VerifyError verifyFailure;
    protected Exception lastError;
    public BufferedOutputStream output;
    protected NoSuchMethodError missingMethod;

    /**
     * Creates the keyboard fragment only once; later calls keep the existing instance.
     */
    @Override
    public void ensureCache() {
        if (keyboardFragment == null) {
            keyboardFragment = ExtraKeyboardFragment.newInstance();
        }
    }
}
