/*
 * Groups a static NoSuchFieldError slot and a transient HelpFunctionsFragment reference with two
 * helpers, one synchronized on the instance, that return null whatever they are given.
 */
package app.display;

import app.ui.help.HelpFunctionsFragment;

import java.security.AccessControlContext;
import java.util.AbstractList;

public class ResourceHolder {
    static NoSuchFieldError fieldError;
    transient HelpFunctionsFragment mFragment;

    private InterruptedException createInterruption(AbstractList list) {
        return null;
    }

    synchronized AccessControlContext createContext(InheritableThreadLocal local, VirtualMachineError error, AutoCloseable closeable) {
        return null;
    }
}
