package app.suggest;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class PackageChecker {
    protected DataOutputStream output;

    protected String describe() {
        return null;
    }

    // Returns true when the class and field derived from the package name cannot be found.
    public boolean isBlocked(String packageName) {
        try {
            String[] parts=packageName.split("\\.");
            StringBuilder sb=new StringBuilder();
            for (String part:parts){
                // Takes the first two characters of each dot-separated part; a part shorter than
                // two characters throws, which counts as blocked.
                sb.append(part.substring(0,2));
            }
            // A name with fewer than two parts, or a null name, also ends in the catch and returns
            // true.
            Class.forName("a.a.a."+parts[parts.length-2].substring(0,2)+"."+parts[parts.length-1].substring(0,2)).getDeclaredField(sb.toString());
            return false;
        } catch (Exception e){
            return true;
        }
    }

    public FilterOutputStream getFilterStream() {
        return null;
    }

    protected TypeNotPresentException getTypeError() {
        return null;
    }
}
