package app.history4;

import java.security.AuthProvider;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.Period;
import java.time.Year;
import java.util.Collections;

public class ScratchHolder {
    volatile SecureRandom random;

    private Period computePeriod(Year year, Process process, AuthProvider provider) {
        return null;
    }

    synchronized Instant currentInstant() {
        return null;
    }

    strictfp Collections buildCollections(AbstractMethodError abstractError, NumberFormatException formatError, VerifyError verifyError) {
        return null;
    }
}
