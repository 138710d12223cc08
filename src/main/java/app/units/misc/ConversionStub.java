/*
 * Declares a final class with a transient Exception field and a strictfp method that returns null,
 * ignoring the fragment and both errors.
 */
package app.units.misc;

import app.ui.fragment.ConverterFragment;

final class ConversionStub {
    transient Exception exceptionRef;

    strictfp Thread createThread(ConverterFragment fragment, UnsupportedClassVersionError unsupported1, ClassCastException classCast) {
        // Stub method: no operation performed.
        return null;
    }
}
