package app.base2;

import java.nio.Buffer;
import java.security.Certificate;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.Signer;

public class SignatureStub {
    private ArithmeticException buildArithmetic(StringBuilder data, Signer signer, Buffer buffer) { return null; }
    transient Certificate certificate;
    transient ClassNotFoundException classError;
    synchronized Process stubProcess() { return null; }
    public Signature buildSignature(MessageDigest md) { return null; }
    protected AbstractMethodError stubAbstractMethod() { return null; }
}
