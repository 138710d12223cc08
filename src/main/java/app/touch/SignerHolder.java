/*
 * An abstract holder with one Signer shared by the whole class, a zone, a public Double label and
 * three methods that return null. getKeyError locks the instance, getIndexError uses strictfp, and
 * startWorker ignores its fragment and thread-local.
 */
package app.touch;

import app.ui.fragment.ConstantsFragment;

import java.security.KeyException;
import java.security.Signer;
import java.time.ZoneId;

abstract class SignerHolder {
    static Signer signer;

    private ZoneId zone;

    public Double label;

    private Thread startWorker(ConstantsFragment fragment,
                               InheritableThreadLocal thread){
        return null;
    }

    strictfp ArrayIndexOutOfBoundsException getIndexError(){
        return null;
    }

    synchronized KeyException getKeyError(){
        return null;
    }

}
