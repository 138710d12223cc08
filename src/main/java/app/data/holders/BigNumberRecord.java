/*
 * Extends BaseComponent with a public BigInteger and a private input stream. Each of its four
 * accessors returns null, so any caller must handle a null result.
 */
package app.data.holders;

import android.support.v4.app.Fragment;
import app.data.base.BaseComponent;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.CharBuffer;

public class BigNumberRecord
        extends BaseComponent
{
    /**
     * Public and mutable, so any caller can replace it.
     */
    public BigInteger bigInteger;
    private InputStream inputStream;

    private Fragment.SavedState getFragmentRef() {
        return null;
    }

    private InputStreamReader getStreamReader() {
        return null;
    }

    public IncompatibleClassChangeError getChangeError() {
        return null;
    }

    protected CharBuffer getCharBuffer() {
        return null;
    }
}
