/*
 * Extends the compute display fragment with three uninitialized fields and a private method that
 * returns null; all display, save and restore behaviour is inherited.
 */
package calc.fragment;

import android.os.Bundle;

public class ComplexDisplayFragment extends ComputeDisplayFragment {

    public static final String TAG4 = "ComplexDisplayFragment";

    public Double angularPrecision;

    /**
     * Builds an instance with an empty argument bundle, the same way the parent's create() does.
     */
    public static ComplexDisplayFragment setupButtons() {
        Bundle args = new Bundle();

        ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected Short arity;

    private CloneNotSupportedException provideCloneError() {
        return null;
    }

    protected IllegalAccessException auxiliaryError;
}
