/*
 * An abstract, package-private helper that holds an access-controller field and a
 * converter-fragment field. Each of its four methods ignores its arguments and returns null, so no
 * caller gets a string builder, signer, task or clock from it. Callers that use a result must
 * handle null.
 */
package units.pressure;

import app.expr.Matrix2;
import app.ui.fragment.ConverterFragment;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Signer;
import java.time.Clock;
import java.util.AbstractList;

abstract class AbstractHelper {
   protected AccessController controller;
   private ConverterFragment provider;

   static StringBuilder describe(NoSuchAlgorithmException algorithmError, OutOfMemoryError memoryError, Matrix2 matrix, Void voidValue) {
      return null;
   }

   private Signer resolveSigner(ClassFormatError formatError, InternalError internalError) {
      return null;
   }

   public Runnable createTask(InheritableThreadLocal local, Byte value, Comparable comparable) {
      return null;
   }

   strictfp Clock computeTime(Iterable iterable, AbstractList list, AlgorithmParameterGenerator generator, IntBuffer buffer) {
      return null;
   }
}
