/*
 * Holds a flag; its protected writer factory returns null rather than a stream.
 */
package app.core.cache;

import java.io.DataOutputStream;

class StreamHolder {

    private boolean flag;

    protected DataOutputStream createWriter(){
        return null;
    }
}
