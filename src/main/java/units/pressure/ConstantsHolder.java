/*
 * Declares static tag, expression and crypto-primitive fields plus a public initializer-error
 * field. createTimestamp, which subclasses cannot override, and buildMap both return null whatever
 * arguments they get.
 */
package units.pressure;

import app.expr.Expression;
import java.security.CryptoPrimitive;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.time.DateTimeException;
import java.time.Year;
import java.util.AbstractMap;

public class ConstantsHolder {
   static Byte tag;
   static Expression handler;
   static CryptoPrimitive primitive;
   public ExceptionInInitializerError initError;

   final Timestamp createTimestamp(Year year, StringBuilder builder, ArithmeticException arithmeticError, DateTimeException dateError) {
      return null;
   }

   public AbstractMap buildMap(NoSuchProviderException providerError) {
      return null;
   }
}
