/*
 * Abstract, package-private holder of four fields with no methods of its own; nothing in this
 * class reads or writes them.
 */
package app.core2;

import app.ui.help.HelpFunctionsFragment;

import java.nio.ByteOrder;
import java.security.AlgorithmConstraints;

abstract class Settings {
    protected ByteOrder byteOrder;
    private AlgorithmConstraints constraints;
    transient VirtualMachineError cachedError;
    volatile HelpFunctionsFragment handler;
}
