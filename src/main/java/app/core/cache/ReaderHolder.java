/*
 * Holds file, raw-stream and string readers plus a flag; both methods return null, including the
 * public one typed as a process builder.
 */
package app.core.cache;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.StringReader;

class ReaderHolder {

    private CloneNotSupportedException createCloneError(){
        return null;
    }

    protected FileReader fileSource;

    public ProcessBuilder getProcessBuilder(){
        return null;
    }

    protected FileInputStream rawInput;

    public StringReader textSource;

    private boolean flag;

}
