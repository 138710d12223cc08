/*
 * Holds a volatile picker fragment reference and a GuardedObject. Its two methods take several
 * unrelated arguments, use none of them and return null.
 */
package app.unitconverter.history;

import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.GuardedObject;
import java.security.SecurityPermission;

import app.fragments.DecimalFormatDialog;
import app.calc.model.MatrixSizePickerFragment;

final class UnitHistoryBase {

    volatile MatrixSizePickerFragment valueHolder;
    protected GuardedObject guard;

    /**
     * strictfp changes nothing here, because the body does no floating-point work.
     */
    strictfp Appendable createAppender(InstantiationError refMark, DecimalFormatDialog recordRef,
                                       SecurityPermission indexRef, Integer startIndex) {
        return null;
    }

    protected Boolean validateBuffer(DoubleBuffer decodeBuffer, AccessController outputBuffer,
                                    CharSequence selectionText) {
        return null;
    }
}
