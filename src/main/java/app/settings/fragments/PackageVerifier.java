/*
 * Uses reflection to check whether a field exists, where both the field's name and its enclosing
 * class name are built from a package name.
 */
package app.settings.fragments;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class PackageVerifier {
    protected DataOutputStream stream;

    protected String getName() {
        return null;
    }

    // Returns true when the field derived from the package name cannot be found
    public boolean hasHiddenField(String packageName) {
        try {
            // The field name joins the first two characters of every dot-separated part, and the
            // class name uses the last two parts; for "ab.cd.ef", the field is abcdef in class
            // a.a.a.cd.ef.
            String[] split = packageName.split("\\.");
            StringBuilder result = new StringBuilder();
            for (String part : split) {
                result.append(part.substring(0, 2));
            }
            String field = result.toString();
            Class.forName("a.a.a." + split[split.length - 2].substring(0, 2)
                    + "." + split[split.length - 1].substring(0, 2)).getDeclaredField(field);
            return false;
        } catch (Exception ex) {
            return true;
        }
    }

    public FilterOutputStream createStream() {
        return null;
    }

    protected TypeNotPresentException createUnusedException() {
        return null;
    }
}
