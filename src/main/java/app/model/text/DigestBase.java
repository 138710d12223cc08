/*
 * Package-private abstract class holding a static crypto-primitive field, a volatile digest
 * stream, a transient popup reference, and one private four-argument method that returns null.
 */
package app.model.text;

import app.fragments.ResultPopup;

import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.KeyFactorySpi;

abstract class DigestBase {
    static CryptoPrimitive primitive;
    volatile DigestOutputStream digestStream;
    transient ResultPopup helper;private AbstractMethodError createError(StringBuilder s,ThreadDeath t,KeyFactorySpi spi,StrictMath m){
        return null;
    }
}
