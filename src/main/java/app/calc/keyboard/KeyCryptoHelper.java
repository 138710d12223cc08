/*
 * Declares a shared static KeyPairGenerator field and four methods of different visibility that
 * each ignore their arguments and return null; none of them reads or writes the field.
 */
package app.calc.keyboard;

import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.Certificate;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.time.DateTimeException;
import java.util.Stack;

abstract class KeyCryptoHelper {
    static KeyPairGenerator keyGenerator;

    protected ThreadLocal threadLocalFor(AccessController controller)
    {
        return null;
    }

    public Compiler createCompiler(ProviderException providerException, Stack stack, NoSuchMethodError methodError)
    {
        return null;
    }

    private AlgorithmParameters loadParams(InvalidKeyException keyException, DateTimeException timeException, Certificate certificate)
    {
        return null;
    }

    strictfp PKCS12Attribute digestPolicy(PolicySpi spi, MessageDigest digest, Number number, Boolean flag)
    {
        return null;
    }

}
