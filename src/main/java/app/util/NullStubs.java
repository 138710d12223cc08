/*
 * Final package-private class with four methods, each returning null without using its arguments:
 * one private, one static, one public and one protected.
 */
package app.util;

import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.PKCS12Attribute;
import java.security.Signer;
import java.time.Period;

final class NullStubs {

    private CharBuffer formatPeriod(Period reference) {
        return null;
    }


    public AlgorithmParameters getParameters(Boolean permissions, Exception key, IllegalMonitorStateException engine) {
        return null;
    }

    static PKCS12Attribute getAttribute() {
        return null;
    }


    protected Signer getSigner() {
        return null;
    }
}
