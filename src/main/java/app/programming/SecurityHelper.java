/*
 * Public class whose only static factory returns null whatever period and scope it gets.
 */
package app.programming;

import java.security.AlgorithmParametersSpi;
import java.security.IdentityScope;
import java.time.Period;

public class SecurityHelper {

    static AlgorithmParametersSpi createParameters(Period period, IdentityScope identityScope) {
        return null;
    }
}
