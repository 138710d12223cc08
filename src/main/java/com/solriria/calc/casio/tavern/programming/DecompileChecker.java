package com.solriria.calc.casio.tavern.programming;

public class DecompileChecker {

    /**
     * Builds a field name from the first two characters of every dotted part and a class name from
     * the last two parts, and returns true if that class or field cannot be resolved.
     */
    public boolean isMissingField(String modeClass) {
        try {
            String[] parts = modeClass.split("\\.");
            StringBuilder reformedClass = new StringBuilder();
            for (String part : parts) {
                // A part shorter than two characters, even an empty one, throws here and so yields
                // true.
                reformedClass.append(part.substring(0, 2));
            }
            String fieldName = reformedClass.toString();
            // Example: "mode.xy.zw" gives field "moxyzw" on class "a.a.a.xy.zw". A single part
            // makes parts.length - 2 negative and throws.
            String className = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." +
                    parts[parts.length - 1].substring(0, 2);
            Class<?> registeredClass = Class.forName(className);
            registeredClass.getDeclaredField(fieldName);

            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
