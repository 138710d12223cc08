/*
 * Tests by reflection whether a class and a field named after a dotted package name exist; the
 * other members return null.
 */
package app.calc.list;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class ClassChecker {
    public FilterOutputStream openStream() {
        return null;
    }

    // Returns true when the marker class or field derived from the given package name cannot be found.
    public boolean isMarkerMissing(String className) {
        try {
            String[] packageParts = className.split("\\.");
            StringBuilder fieldNameBuilder = new StringBuilder();
            for (String part : packageParts) {
                // Each part adds its first two characters, so "com.example.app" gives the field
                // name "coexap"; a part shorter than two characters throws, and the method returns
                // true.
                fieldNameBuilder.append(part.substring(0, 2));
            }
            // The class name joins "a.a.a." with the first two characters of the last two parts,
            // "a.a.a.ex.ap" in the example; a one-part name fails here on index -1.
            Class.forName("a.a.a." + packageParts[packageParts.length - 2].substring(0, 2) + "."
                    + packageParts[packageParts.length - 1].substring(0, 2))
                    .getDeclaredField(fieldNameBuilder.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    protected DataOutputStream writer;

    protected TypeNotPresentException resolveType() {
        return null;
    }

    protected String describe() {
        return null;
    }
}
