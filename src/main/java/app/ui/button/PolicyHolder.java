package app.ui.button;

import app.ui.help.HelpFunctionsFragment;

import java.security.AlgorithmConstraints;
import java.security.PolicySpi;
import java.security.PrivateKey;

public class PolicyHolder {

  volatile PolicySpi policy;
  private StackTraceElement element;

  /**
   * Always null; the arguments are unused.
   */
  private EnumConstantNotPresentException createEnumError(InstantiationError instantiationError, CharSequence sequence, RuntimeException exception) {
    return null;
  }

  /**
   * Always null.
   */
  final AlgorithmConstraints getConstraints() {
    return null;
  }

  /**
   * Returns null without reading the fragment or the other arguments.
   */
  final PrivateKey createPrivateKey(Short value, RuntimePermission permission, HelpFunctionsFragment fragment) {
    return null;
  }

}
