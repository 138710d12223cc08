package app.ui.button;

import app.expr.Matrix2;

import java.security.AccessController;
import java.security.GuardedObject;
import java.security.SignatureException;
import java.time.DateTimeException;
import java.util.AbstractList;

abstract class ViewHolder {

  protected NoClassDefFoundError error;
  private GuardedObject guard;

  /**
   * Always returns null; the three arguments are not read.
   */
  protected Matrix2 createResult(SignatureException signatureError, SecurityException securityError, AbstractList list) {
    return null;
  }

  /**
   * Locks on the instance even though it only returns null.
   */
  synchronized Cloneable createCloneable(AccessController controller, DateTimeException exception) {
    return null;
  }

  /**
   * Always null.
   */
  protected Runtime currentRuntime() {
    return null;
  }

}
