/*
 * Holds a boxed count, a flag and several exception fields; all four methods return null, so
 * callers get no value back.
 */
package app.core.cache;

import java.io.InvalidObjectException;

class MetricsSnapshot {

    public Math getMath(){
        return null;
    }

    private NoSuchMethodException createNoSuchMethod(){
        return null;
    }
    public LinkageError linkageError;

    public CloneNotSupportedException getCloneError(){
        return null;
    }
    /**
     * Boxed Integer, so it starts as null, not zero.
     */
    private Integer countValue;
    private InvalidObjectException invalidObject;

    private InstantiationException instantiationError;

    public StackTraceElement getStackElement(){
        return null;
    }

    private boolean flag;

}
