/*
 * Holds a static map field and an attribute field, plus two helpers that take key-error,
 * byte-order or date-time arguments and return null without reading them.
 */
package app.ui.holder;

import java.nio.ByteOrder;
import java.security.PKCS12Attribute;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.DateTimeException;
import java.util.AbstractMap;

public class FormatHelper {
    static AbstractMap cache;
    protected PKCS12Attribute attribute;

    protected StringBuffer formatLabel(ByteOrder order,UnrecoverableEntryException x,UnrecoverableKeyException y){
        return null;
    }strictfp StringBuilder buildText(AbstractMap cache,DateTimeException x){
        return null;
    }
}
