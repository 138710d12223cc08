/*
 * Declares a public class with two methods that ignore all their arguments and return null.
 */
package math.token;

import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;

public class TokenFactory {

    protected AlgorithmConstraints createConstraints(
            ShortBuffer semaphore, BasicPermission identifier, EnumConstantNotPresentException type,
            SecurityException scc) {
        return null;
    }

    /**
     * The parameter named Math shadows java.lang.Math inside this body, so any use of Math here
     * refers to the argument.
     */
    public MappedByteBuffer createBuffer(
            InvalidAlgorithmParameterException consumer, DigestException dlr,
            Math Math, ProcessBuilder procutor) {

        return null;
    }

}
