/*
 * Final package-private holder with a private compiler and version and a static AutoCloseable
 * resource; createMethodError and createFieldError both simply return null.
 */
package app.display2;

import java.security.AlgorithmParameters;
import java.security.DomainCombiner;

final class ParamHolder {

    private Compiler compiler;
    static AutoCloseable resource;
    private Integer version;
    static NoSuchMethodError createMethodError(DomainCombiner combiner, AlgorithmParameters parameters,
                                                      EnumConstantNotPresentException exception) {
        return null;
    }
    protected NoSuchFieldError createFieldError() {
        return null;
    }
}
