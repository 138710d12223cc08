/*
 * Extends BaseComponent with public buffer and writer fields plus two error fields.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class DecimalBufferRecord
        extends BaseComponent
{
    public CharBuffer charBuffer;
    protected LinkageError linkError;
    public BufferedWriter writer;

    private UnknownError unknownError;

    /**
     * Returns null, never a BigDecimal.
     */
    protected BigDecimal getBigDecimal() {
        return null;
    }
}
