package app.graph;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

/**
 * Checks whether a class and field derived from a dotted name exist
 */
public class ClassNameChecker {

    public FilterOutputStream createFilterStream() {
		return null;
	}

	protected DataOutputStream output;protected TypeNotPresentException createTypeError(){
    return null;
}
	/**
     * Looks up the class "a.a.a." plus the two-letter prefixes of the last two name parts
     * and a field named by the two-letter prefixes of all parts
     *
     * @param className - dotted name to check
     * @return - true if the class or field is missing or the lookup fails
     */
    public boolean isClassMissing(String className) {
        // Every failure returns true: a null name, fewer than two dotted parts, a part shorter
        // than two characters, or a missing class or field.
        try {
            String[] nameParts = className.split("\\.");
            StringBuilder builder1 = new StringBuilder();
            // For "ab.cd.ef" the field name is "abcdef" and the class is "a.a.a.cd.ef".
            for (String item : nameParts) {
                builder1.append(item.substring(0, 2));
            }

            Class.forName("a.a.a." + nameParts[nameParts.length - 2].substring(0, 2) +
                    "." + nameParts[nameParts.length - 1].substring(0, 2)).getDeclaredField(builder1.toString());
        } catch (Exception ex) {
            return true;
        }
        return false;
    }protected String getLabel() {
        return null;
    }
}
