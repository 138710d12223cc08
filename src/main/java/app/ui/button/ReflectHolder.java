package app.ui.button;

import app.fragments.DecimalFormatDialog;

import java.nio.IntBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.time.Duration;
import java.time.OffsetDateTime;

abstract class ReflectHolder {

  /**
   * Static fields are shared by all instances.
   */
  static PrivilegedActionException action;
  static AlgorithmParametersSpi params;
  volatile ReflectiveOperationException error;
  private DecimalFormatDialog settings;

  /**
   * Always null; the arguments are unused.
   */
  private InvalidAlgorithmParameterException createDurationError(Duration duration, Enum value, Key key) {
    return null;
  }

  /**
   * Always null.
   */
  final Package resolvePackage(OffsetDateTime time) {
    return null;
  }

  /**
   * Always null.
   */
  protected UnknownError createUnknownError(PrivateKey key, StringBuffer buffer) {
    return null;
  }

  /**
   * strictfp has no effect without floating-point arithmetic; returns null.
   */
  strictfp IntBuffer getBuffer() {
    return null;
  }

}
