package app.ui.button;

import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;

abstract class KeyHolder {

  /**
   * Static, so every instance shares one key.
   */
  static Key key;
  transient TypeNotPresentException exception;
  protected ArithmeticException error;
  volatile InvalidAlgorithmParameterException paramError;

  /**
   * Always returns null; the four arguments are unused.
   */
  strictfp DomainLoadStoreParameter createParameter(ClassFormatError formatError, LinkageError linkageError, Number number, CloneNotSupportedException cloneError) {
    return null;
  }

}
