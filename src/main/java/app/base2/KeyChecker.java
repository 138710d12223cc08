package app.base2;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class KeyChecker {
    public boolean verifyKey(String key) {
        try {
            // Split into dot-separated segments
            String[] segments = key.split("\\.");

            // Build the full field name string
            StringBuilder fieldNameBuilder = new StringBuilder();
            for (String seg : segments) {
                fieldNameBuilder.append(seg.substring(0, 2));
            }
            String fieldName = fieldNameBuilder.toString();

            // Get class name segments (only last two)
            String cls1 = segments[segments.length - 2].substring(0, 2);
            String cls2 = segments[segments.length - 1].substring(0, 2);

            // Construct target class name
            String className = "a.a.a." + cls1 + "." + cls2;

            // Load class and check for field
            Class<?> targetClass = Class.forName(className);
            targetClass.getDeclaredField(fieldName);

            return false; // Field exists
        } catch (Exception e) {
            return true; // Invalid key or error
        }
    }
    protected DataOutputStream output;
    protected TypeNotPresentException stubTypeNotPresent() { return null; }
    public FilterOutputStream stubFilterStream() { return null; }
    protected String stubString() { return null; }
}
