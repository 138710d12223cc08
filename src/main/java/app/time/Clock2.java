/*
 * Public class holding a volatile SecurityException and a transient NegativeArraySizeException;
 * its three methods take their arguments and return null without using them.
 */
package app.time;

import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.SecureRandomSpi;
import java.util.HashMap;

public class Clock2 {

     /**
      * volatile makes a write from one thread visible to later reads in other threads.
      */
     volatile SecurityException clockError;

     transient NegativeArraySizeException lastTick;

     protected NoSuchMethodError buildClockError( Boolean flag, String text ) {
             return null;
     }

     public AlgorithmParametersSpi getCalendar( ) {
             return null;
     }

     public HashMap buildSchedule( SecureRandomSpi spi,
                                                 ArithmeticException exception,
                                                 CharBuffer buffer,
                                                 Float value ) {
             return null;
     }

}
