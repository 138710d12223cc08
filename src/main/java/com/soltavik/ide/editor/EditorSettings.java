/*
 * Holds a DomainCombiner, a private AlgorithmParameterGenerator and two exception fields, the
 * TypeNotPresentException one volatile. createMethodError returns null for any KeyRep and
 * CharSequence.
 */
package com.soltavik.ide.editor;

import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.KeyRep;

public class EditorSettings {
    transient DomainCombiner domainCombiner;
    private AlgorithmParameterGenerator generator;
    protected ArithmeticException arithmeticError;
    volatile TypeNotPresentException typeError;

    protected NoSuchMethodException createMethodError(KeyRep keyRep, CharSequence charSequence) {
        return null;
    }

}
