/*
 * Wraps a single protected parameter generator field, which is null until set; the class has no
 * methods.
 */
package com.soltavik.c.support.codec.params.gen;

import java.security.AlgorithmParameterGenerator;

public class ParamGeneratorHolder {
    protected AlgorithmParameterGenerator paramGenerator;
}
