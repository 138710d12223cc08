/*
 * Declares a final, package-private class holding a protected BasicPermission field; its three
 * methods take key, privileged-action and scheduling arguments and each returns null without using
 * them.
 */
package app.security;

import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableKeyException;
import java.time.Month;

final class SecurityHolder {

    protected BasicPermission permission;

   private KeyRep buildKeyRep(Enum enumValue,  String text,
                              AlgorithmParameters parameters) {
       return null;
   }

    final UnrecoverableKeyException runPrivileged(IndexOutOfBoundsException error,
                                                  PrivilegedExceptionAction action) {
        return null;
    }

    /**
     * Being synchronized, calls on one instance take its monitor and run one at a time.
     */
    synchronized IndexOutOfBoundsException scheduleAction(Month month, Runnable runnable) {
      return null;
    }
 }
