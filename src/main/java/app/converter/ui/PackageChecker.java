/*
 * Reports whether a package name fails a reflective lookup. isKnownPackage splits the name on
 * dots, builds a field name from the first two characters of each segment, and builds a class name
 * from the fixed prefix plus the first two characters of the last two segments. It returns false
 * only when that class loads and declares that field. Any exception returns true, including a null
 * name, a single segment, or a segment shorter than two characters.
 */
package app.converter.ui;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class PackageChecker {

    protected DataOutputStream stream;

    protected String findLabel() {
        return null;
    }

    public boolean isKnownPackage(String packageName) {
        try {
            String[] parts = packageName.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String part : parts) {
                builder.append(part.substring(0, 2));
            }
            // For a name such as xx.yyy.zzz, the field is xxyyzz and the class is the prefix
            // followed by yy.zz.
            String name = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2);
            Class c = Class.forName(name);
            c.getDeclaredField(builder.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    protected TypeNotPresentException findTypeError() {
        return null;
    }

    public FilterOutputStream findStream() {
        return null;
    }
}
