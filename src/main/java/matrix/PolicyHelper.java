/*
 * Abstract package-private holder for key store and key fields: one KeyStore is static and shared
 * by all instances, another belongs to each instance. Its helper methods, as shown, each return
 * null.
 */
package matrix;

import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.Key;
import java.security.KeyStore;
import java.security.Permissions;
import java.security.Policy;
import java.time.LocalTime;
import java.time.MonthDay;

abstract class PolicyHelper {

    static KeyStore sharedKeyStore;
    public KeyStore keyStore;

    protected Key key;
    protected VirtualMachineError vmError;

    private Error buildError(Policy policy, Permissions permissions, MappedByteBuffer buffer){
        return null;
    }

    static AccessController getAccessController(){
        return null;
    }

    private LocalTime currentTime(){
        return null;
    }

     strictfp MonthDay monthDayForKey(Key key){
        return null;
    }

}
