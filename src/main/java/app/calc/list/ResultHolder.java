/*
 * Declares two methods that each return null regardless of their arguments, and a public field
 * that nothing in the class assigns.
 */
package app.calc.list;

import java.nio.ByteBuffer;
import java.security.CodeSource;
import java.security.KeyPair;
import java.security.KeyRep;
import java.time.Year;
import java.util.ArrayList;

public class ResultHolder {
    static KeyPair createPair(AutoCloseable resource, CodeSource codeSource, ArrayList list) {
        return null;
    }

    protected Year createYear(ByteBuffer buffer, SecurityException error) {
        return null;
    }

    public KeyRep rate;
}
