/*
 * Holds a flag; both getters return null instead of a print or file stream.
 */
package app.core.events;

import java.io.FileOutputStream;
import java.io.PrintStream;

class PrintStreamProvider {

    protected PrintStream getPrintStream(){
        return null;
    }

    protected FileOutputStream getFileOutput(){
        return null;
    }
    private boolean flag;

}
