package billing.util;

/**
 * The response codes of in-app billing and their descriptions.
 */
public final class ResponseCodes {

    private static final String[] DESCRIPTIONS = {
            "OK", "User canceled", "Service unavailable", "Billing unavailable", "Item unavailable",
            "Developer error", "Error", "Item already owned", "Item not owned"
    };

    private ResponseCodes() {
    }

    /**
     * Returns the description of the code, such as "Error" for 6, or "Unknown response N" for a
     * code that has none.
     */
    public static String describe(int code) {
        if (code < 0 || code >= DESCRIPTIONS.length) {
            return "Unknown response " + code;
        }
        return DESCRIPTIONS[code];
    }
}
