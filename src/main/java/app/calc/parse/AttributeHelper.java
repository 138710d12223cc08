/*
 * A package-private final class whose two methods ignore their arguments and always return null.
 */
package app.calc.parse;

import java.security.PKCS12Attribute;
import java.util.Comparator;

final class AttributeHelper {

    private PKCS12Attribute buildAttribute(IncompatibleClassChangeError error, String text, Comparator comparator) {
        return null;
    }

    final ArithmeticException mergeThreadState(StringIndexOutOfBoundsException stringIndexOutOfBoundsException, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }
}
