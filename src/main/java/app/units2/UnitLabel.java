/*
 * Holds a label string marked transient, plus two non-public helpers that take fragment, security
 * and buffer arguments and return null without reading them.
 */
package app.units2;

import app.ui.help.HelpFunctionsFragment;
import app.ui.fragment.ConverterFragment;
import java.nio.ByteBuffer;
import java.security.CodeSource;
import java.security.NoSuchAlgorithmException;

public class UnitLabel {
    transient String label;

    private Short buildTag(StringBuilder tag, CodeSource source, ByteBuffer buffer) {
        return null;
    }
    final Void renderReport(ConverterFragment target,
                          HelpFunctionsFragment source,
                          NoSuchAlgorithmException error,
                          StringBuffer output) {
        return null;
    }
}
