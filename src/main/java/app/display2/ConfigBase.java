/*
 * Declares protected fields for a timeout, a System reference and algorithm parameters, plus a
 * private closeable; buildError and convertValue both return null without reading their arguments.
 */
package app.display2;

import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;

public class ConfigBase {
    protected Long timeout;

    protected System system;
    private AutoCloseable closeable;
    protected AlgorithmParametersSpi params;

    static
    UnsupportedOperationException buildError(ReflectiveOperationException reflectiveError,
                                             StringIndexOutOfBoundsException indexError) {
        return null;
    }
    final
    BigInteger convertValue(StringBuilder builder, Double value) {
        return null;
    }
}
