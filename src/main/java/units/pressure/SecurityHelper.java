/*
 * An abstract, package-private holder for a static security-permission field and a public
 * array-size exception field. Each of its four methods ignores its arguments and returns null.
 */
package units.pressure;

import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.util.AbstractCollection;
import java.util.AbstractList;

abstract class SecurityHelper {
   public NegativeArraySizeException size;
   static SecurityPermission permission;

   static NoClassDefFoundError createClassError(InternalError internalError, SecurityManager manager, InvalidKeyException keyError, CharBuffer buffer) {
      return null;
   }

   /**
    * Being synchronized, a call still takes the instance monitor and competes with other
    * synchronized calls on the same object, though it returns only null.
    */
   synchronized Error buildError(String text, AbstractCollection collection, InvalidKeyException keyError, AbstractList list) {
      return null;
   }

   final CryptoPrimitive resolvePrimitive(AlgorithmParameters parameters, NoSuchMethodError methodError, ProviderException providerError, KeyException keyError) {
      return null;
   }

   public IdentityScope lookupScope(ArithmeticException arithmeticError, Short value) {
      return null;
   }
}
