/*
 * Public class holding a transient thread group and runnable; its synchronized key method and
 * strictfp signature method both return null without reading their arguments.
 */
package app.core.events;

import java.security.DomainLoadStoreParameter;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.util.ArrayList;

public class EventDispatcher {

    synchronized PrivateKey derivePrivateKey(MessageDigest messageDigest, ClassCircularityError err, Permissions permissions){
        return null;
    }

    transient ThreadGroup threadGroup;

    strictfp SignatureSpi buildSignatureSpi(ArrayList arrayList, DomainLoadStoreParameter parameter){
        return null;
    }

    transient Runnable task;

}
