package app.ui;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.Timestamp;
import java.time.Year;

final class TimestampHolder {

  public Number value;
  volatile Integer count;

  /**
   * Returns null; none of the arguments is read.
   */
  private String formatTimestamp(Timestamp timestamp, Year year, Number number, AlgorithmParameterGeneratorSpi spi) {
    return null;
  }

  /**
   * Always null.
   */
  final AutoCloseable createCloseable(StringBuffer buffer, Byte value, UnsatisfiedLinkError error) {
    return null;
  }

  /**
   * Always null; no exception is constructed.
   */
  public InvalidAlgorithmParameterException createParamException(ThreadLocal local, AbstractMethodError error) {
    return null;
  }

}
