/*
 * Package-private holder declaring a volatile lookup error, an internal error, a static collection
 * shared by all instances and a public DoubleBuffer. Both strictfp methods, evaluate and zone,
 * return null and read neither their arguments nor the fields.
 */
package app.equation.task;

import app.fragments.ResultPopup;

import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.Policy;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

final class BufferHolder {


































    /**
     * Being volatile, a write from one thread is visible to later reads on other threads without
     * extra locking.
     */
    volatile ClassNotFoundException lookupError;








    protected InternalError internal;





    static AbstractCollection collections;


    strictfp ResultPopup evaluate (Short aShort, AbstractQueue abstractQueue, Policy policy, AllPermission allPermission) {
        return null;
    }






































    strictfp ZoneOffset zone() {
        return null;
    }






    public DoubleBuffer doubles;

























































































}
