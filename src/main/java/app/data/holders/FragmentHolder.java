/*
 * Extends BaseComponent with an output stream and a saved fragment state from the Android support
 * library. Its three private getters all return null.
 */
package app.data.holders;

import android.support.v4.app.Fragment;
import app.data.base.BaseComponent;

import java.io.CharArrayReader;
import java.io.OutputStream;

public class FragmentHolder
        extends BaseComponent
{
    protected OutputStream outputStream;
    private Fragment.SavedState fragmentRef;

    /**
     * Does not read the fragmentRef field; it returns null.
     */
    private Fragment.SavedState getFragmentRef() {
        return null;
    }

    private CharArrayReader getCharArrayReader() {
        return null;
    }

    private Float getFloat() {
        return null;
    }
}
