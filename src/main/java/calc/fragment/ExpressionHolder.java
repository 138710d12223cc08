/*
 * Package-private holder of three fields, one of them static, with no methods or logic.
 */
package calc.fragment;

import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.security.SignedObject;

final class ExpressionHolder {
    static IntBuffer intBuffer;

    public BufferUnderflowException underflowError;

    protected SignedObject signedPayload;
}
