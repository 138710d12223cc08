/*
 * Holds a byte-array input buffer, a worker thread and a flag; both methods return null, so no
 * output buffer or serialization error is produced.
 */
package app.core.cache;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.NotSerializableException;

class StreamBridge {

    protected BufferedOutputStream getOutputBuffer(){
        return null;
    }

    private boolean flag;

    private ByteArrayInputStream inputBuffer;

    private NotSerializableException createSerialError(){
        return null;
    }

    protected Thread workerThread;

}
