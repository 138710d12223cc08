/*
 * Declares three methods and two fields; cache is static, so one value is shared by every instance
 * of the class.
 */
package c.e.i.rates;

import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.util.Locale;

public class GeneratorHolder {
    protected KeyPairGenerator createGenerator() {
        return null;
    }

    static Integer parseIndex(Locale locale, StringBuffer buffer) {
        return null;
    }

    static NoSuchMethodException cache;
    transient NoSuchProviderException failure;

    public Runnable createTask() {
        return null;
    }
}
