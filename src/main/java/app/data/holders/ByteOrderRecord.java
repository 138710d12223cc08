/*
 * Extends BaseComponent with three private fields and no methods or accessors.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.nio.ByteOrder;

public class ByteOrderRecord
        extends BaseComponent
{
    private CharSequence charSequence;
    private NoClassDefFoundError classError;
    private ByteOrder byteOrder;
}
