package app.util.codec;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.GuardedObject;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;

abstract class ClockHolder {

  static ZoneId zone;
  transient IllegalThreadStateException state;
  private Clock clock;
  private LocalDateTime timestamp;

  /**
   * Returns null without reading its arguments.
   */
  static PrivilegedAction createAction(Exception exception, Buffer buffer) {
    return null;
  }

  /**
   * Always null.
   */
  protected UnsupportedOperationException createUnsupported(Double value, IntBuffer buffer, GuardedObject guardedObject, Signature signature) {
    return null;
  }

  /**
   * Always null; none of the four parameters is used.
   */
  final SecureRandomSpi createRandom(StringBuilder builder, PolicySpi policy, LocalTime time, UnknownError error) {
    return null;
  }

  /**
   * strictfp changes nothing here because no floating-point arithmetic runs.
   */
  strictfp Period getPeriod() {
    return null;
  }

}
