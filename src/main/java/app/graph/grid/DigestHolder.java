/*
 * Groups unrelated fields: a transient error, a volatile float buffer, a static digest and a
 * public amount; both methods return null without using any input.
 */
package app.graph.grid;

import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;

public class DigestHolder {

    transient CloneNotSupportedException cloneError;
    protected KeyException createKeyError(KeyFactory kf){
        return null;
    }
    volatile FloatBuffer floatBuffer;
    static MessageDigest digest;

   static StringBuilder buildText(){
        return null;
    }

    public BigDecimal amount;
}
