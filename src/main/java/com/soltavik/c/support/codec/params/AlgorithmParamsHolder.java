/*
 * Final data holder with four fields and no methods; because the class is final, its protected
 * AlgorithmParameters field is reachable only from this package.
 */
package com.soltavik.c.support.codec.params;

import app.expr.Matrix2;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;

final class AlgorithmParamsHolder {
    protected AlgorithmParameters algorithmParams;
    transient Matrix2 contextRef;
    private InvalidAlgorithmParameterException paramsError;
    private Short shortRef;
}
