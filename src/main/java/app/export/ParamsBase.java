/*
 * Abstract class with two instance fields, one static field and one synchronized method that
 * returns null without using its Duration argument.
 */
package app.export;

import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.time.Duration;

abstract class ParamsBase {
    transient AlgorithmParametersSpi params;
    private AlgorithmParameters parameters;
    static KeyException keyError;

    synchronized DomainLoadStoreParameter toDomainParameter(final Duration duration) {
        return null;
    }
}
