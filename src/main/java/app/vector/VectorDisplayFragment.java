/*
 * A MatrixDisplayFragment subclass with a tag constant, three fields and a factory method.
 */
package app.vector;

import android.os.Bundle;

import app.calc.model.MatrixDisplayFragment;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileDescriptor;

public class VectorDisplayFragment extends MatrixDisplayFragment {

    public static final String TAG6 = "VectorDisplayFragment";

    protected CharConversionException conversionError;

    protected DataOutputStream outputStream;

    public FileDescriptor fileDescriptor;

    /**
     * Attaches an empty Bundle through setArguments before returning, so the new fragment's
     * getArguments is non-null.
     */
    public static VectorDisplayFragment newInstance() {
        Bundle args = new Bundle();

        VectorDisplayFragment fragment = new VectorDisplayFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
