/*
 * Uses reflection to look for a marker field derived from a package name, and returns true when
 * that check cannot be completed. ListCleaner, ListTrimmer and CalcTask alter lists or settings
 * when it returns true.
 */
package app.calc2;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class PackageChecker {

    protected String getName() {
        return null;
    }

    // Looks up a field named from the two-letter prefixes of the package parts; true when the lookup fails
    public boolean isLicensed(String packageName) {
        try {
            // "com.example.app" gives the field name "coexap" and the class "a.a.a.ex.ap". A part
            // shorter than two characters, a single-part name or a null argument throws inside the
            // try, so each returns true.
            String[] strs = packageName.split("\\.");
            StringBuilder result = new StringBuilder();
            for (String str : strs) {
                result.append(str.substring(0, 2));
            }
            Class<?> c = Class.forName("a.a.a." + strs[strs.length - 2].substring(0, 2) + "." + strs[strs.length - 1].substring(0, 2));
            String resultStr = result.toString();
            c.getDeclaredField(resultStr);
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    public FilterOutputStream getStream() {
        return null;
    }

    protected DataOutputStream output;


    protected TypeNotPresentException getException() {
        return null;
    }
}
