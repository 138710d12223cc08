/*
 * Holds a tag, a pending exception, a worker thread and a compiler reference. Every method ignores
 * its arguments and returns null: getProvider yields no converter fragment, and resolveCombiner,
 * being synchronized, still locks the instance for its call.
 */
package units.pressure;

import app.ui.fragment.ConverterFragment;
import java.security.AccessController;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;

public class UnitRegistry {
   private Byte tag;
   protected TypeNotPresentException pending;
   private Thread worker;
   protected Compiler compiler;

   static InvalidParameterException createError(StrictMath math, StringIndexOutOfBoundsException indexError, LocalTime time) {
      return null;
   }

   protected ConverterFragment getProvider() {
      return null;
   }

   synchronized DomainCombiner resolveCombiner(StringBuffer buffer, IllegalStateException stateError) {
      return null;
   }

   strictfp InvalidAlgorithmParameterException selectPolicy(NoSuchAlgorithmException algorithmError, ThreadLocal local, AccessController controller, InternalError internalError) {
      return null;
   }
}
