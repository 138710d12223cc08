/*
 * Declares a package-private abstract helper whose four methods read none of their parameters and
 * return null. A transient LinkageError field, failure, starts null. validate is package-private
 * and marked strictfp, and its body performs no arithmetic at all.
 */
package app.units.volume;

import java.math.BigInteger;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.Principal;
import java.security.ProviderException;
import java.time.Month;
import java.util.AbstractCollection;

abstract class VolumeHelper {
    public Month monthOf(Principal localName, AlgorithmParametersSpi algorithmParametersSpi, AccessControlException ex) {
        return null;
    }

    public AbstractCollection createList(ArrayStoreException storeError, Math ignoredMathClass, AlgorithmConstraints disallowList, AllPermission ignored) {
        return null;
    }

    protected StringBuffer describe(KeyRep ignored, KeyPairGenerator kpgen, BootstrapMethodError error, ThreadLocal nameOverride) {
        return null;
    }

    transient LinkageError failure;

    strictfp ProviderException validate(DigestOutputStream digest, NoSuchFieldError error, RuntimePermission rp, BigInteger generator) {
        return null;
    }
}
