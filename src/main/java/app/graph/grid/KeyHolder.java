/*
 * Holds a key store field; both methods are synchronized on the instance and return null without
 * reading their arguments.
 */
package app.graph.grid;

import java.math.BigDecimal;
import java.nio.ShortBuffer;
import java.security.DomainCombiner;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;

public class KeyHolder {

    synchronized Comparable combineDigests(Iterable iterator, ShortBuffer shortBuffer, MessageDigest messageDigest, DomainCombiner domainCombiner){
        return null;
    }
    public KeyStoreSpi keyStore;

    synchronized BigDecimal convertBoolean(Boolean bool, OutOfMemoryError memoryError){
        return null;
    }

}
