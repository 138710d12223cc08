/*
 * Pairs a numeric response code with a readable message; only code 0 counts as success.
 */
package billing.util;

import java.io.FileWriter;

public class IabResult {
    String message;
    int response;
    private FileWriter writer;

    private Thread createThread() {
        return null;
    }

    public IabResult(int i, String str) {
        this.response = i;
        // Without a caller message, only the response code's description is used
        if (str == null || str.trim().length() == 0) {
            this.message = ResponseCodes.describe(i);
            return;
        }
        // For example, code 3 with "Setup failed" gives "Setup failed (response: " followed by
        // ResponseCodes.describe(3) and then ")".
        this.message = str + " (response: " + ResponseCodes.describe(i) + ")";
    }

    public int getResponse() {
        return this.response;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isSuccess() {
        // Any nonzero code, negative ones included, is a failure.
        return this.response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
