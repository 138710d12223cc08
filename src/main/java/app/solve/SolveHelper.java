/*
 * Package-private final class with one static field and four methods. Each method returns null
 * whatever arguments it receives, so a caller never gets a combiner, exception or action back from
 * it.
 */
package app.solve;

import java.nio.MappedByteBuffer;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.PrivilegedExceptionAction;

final class SolveHelper {


    /**
     * Static, so this one value is shared by every instance and read the same way from any code in
     * the package.
     */
    static IllegalAccessError sharedError;

    private DomainCombiner getCombiner(){ return null;}

    strictfp IllegalAccessException resolveBuffer(MappedByteBuffer buffer,
                                                UnsupportedOperationException ex,
                                                Long valueOf,
                                                InvalidParameterException error){
        return null;
    }

    public NoSuchMethodException findGroup(ThreadGroup group,
                                           KeyManagementException exception,
                                           DigestInputStream argument){
        return null;
    }

    protected PrivilegedExceptionAction wrapAction(IllegalStateException ex){ return null;}
}
