/*
 * Declares an abstract base whose every method returns null whatever its arguments, plus three
 * fields that nothing in this class reads or writes. A subclass gets these null results unless it
 * overrides the non-private methods.
 */
package app.calc.screen.menus;

import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.UnrecoverableEntryException;
import java.time.YearMonth;
import java.time.ZoneId;

abstract class AbstractStub {
   /**
    * Private, so subclasses cannot override it, and it always returns null.
    */
   private OutOfMemoryError createError(Long stamp, Number fl, UnrecoverableEntryException context) { return null; }




   protected RuntimePermission checkPermission(AccessControlContext context, ArrayIndexOutOfBoundsException highIdx,
      Iterable i, Object delimiters)
   {
      return null;
   }




   public InvalidMarkException createMarkError(ClassFormatError e)
   {
      return null;
   }


   final KeyRep createKeyRep(GeneralSecurityException e) { return null; }

   private YearMonth month;
   static ZoneId zone;

   static String name;
}
