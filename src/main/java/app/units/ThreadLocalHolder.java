/*
 * Holds a transient ThreadLocal field and one private method that returns null whatever it is
 * passed.
 */
package app.units;

import java.security.Certificate;
import java.security.Signature;
import java.util.ArrayList;

abstract class ThreadLocalHolder {
    transient ThreadLocal threadLocal;

    private Double computeDouble(ArrayList list, Certificate brace, ClassCircularityError ignore, Signature ignoredBracket) {
        return null;
    }
}
