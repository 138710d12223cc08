/*
 * A public class with one private instance method and one static method, each of which returns
 * null without reading its arguments.
 */
package app.calc.model;

import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.PublicKey;
import java.time.OffsetTime;

public class KeyHelper {

    private InvalidAlgorithmParameterException createParamException(KeyPair pair, InvalidMarkException error, OffsetTime time) {
        return null;
    }
    
    static PublicKey extractPublicKey(CodeSigner signer) {
        return null;
    }

}
