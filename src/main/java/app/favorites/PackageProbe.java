package app.favorites;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class PackageProbe {

    // Builds a class and field name from the first two letters of each part
    // and reports true when either cannot be found.
    public boolean isMissing(String className) {
        // Any exception from split, substring, indexing or reflection makes the result true, so
        // malformed input is reported the same as a class that is not found.
        try {
            String[] parts = className.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String part : parts) {
                // For "ab.cd.ef" the field name becomes "abcdef" and the last two parts give "cd"
                // and "ef".
                builder.append(part.substring(0, 2));
            }
            Class.forName("a.a.a" + "." + parts[parts.length - 2].substring(0, 2)
                    + "." + parts[parts.length - 1].substring(0, 2)).getDeclaredField(builder.toString());
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    protected TypeNotPresentException createError(){
        return null;
    }

    public FilterOutputStream createStream(){
        return null;
    }

    protected String describe(){
        return null;
    }

    protected DataOutputStream output;
}
