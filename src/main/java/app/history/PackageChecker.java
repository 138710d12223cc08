package app.history;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class PackageChecker {
    protected DataOutputStream output;

    protected String getName() {
        return null;
    }

    // Builds a class and field name from the package name parts; true when the lookup fails for any reason.
    public boolean isUnavailable(String packageName) {
        try {
            // Example: "ab.cd.ef" looks up class a.a.a.cd.ef for field abcdef. Null input, fewer
            // than two parts, or a part shorter than two characters throw inside the try and give
            // true.
            String[] parts = packageName.split("\\.");
            StringBuilder buff = new StringBuilder();
            for (String s: parts) {
                buff.append(s.substring(0,2));
            }
            Class.forName("a.a.a."+parts[parts.length-2].substring(0,2)+"."+parts[parts.length-1].substring(0,2)).getDeclaredField(buff.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public FilterOutputStream getOutput() {
        return null;
    }

    protected TypeNotPresentException getTypeError() {
        return null;
    }

}
