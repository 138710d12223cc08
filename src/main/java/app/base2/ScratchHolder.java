package app.base2;

import java.nio.IntBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureClassLoader;

abstract class ScratchHolder {
  static IntBuffer buffer;

  /**
   * Always returns null; none of the three arguments is read.
   */
  static Integer findInteger(Iterable iterable, InvalidAlgorithmParameterException exception, SecureClassLoader loader) {
    return null;
  }

}
