package app.util2;

import java.nio.LongBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.Security;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.regex.Matcher;

public class StubHolder {

  volatile MonthDay monthDay;

  /**
   * Returns null; the arguments are not read.
   */
  static Runnable createTask(AssertionError error, Long value) {
    return null;
  }

  /**
   * Always null.
   */
  static DayOfWeek resolveDay(Matcher matcher, Readable readable, KeyRep rep) {
    return null;
  }

  /**
   * Returns null whatever the three arguments are.
   */
  final Security resolveSecurity(NumberFormatException exception, LongBuffer buffer, InvalidAlgorithmParameterException paramException) {
    return null;
  }

}
