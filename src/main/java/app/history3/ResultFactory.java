package app.history3;

import app.fragments.DimensionFragment;

import java.security.Identity;
import java.util.HashMap;

final class ResultFactory {
    /**
     * Always returns null and reads none of its four arguments.
     */
    public DimensionFragment createResult(IllegalThreadStateException exception,Object character,StringBuilder appendable,HashMap byteWordMap) {
        return null;
    }

    strictfp Identity createIdentity(ArrayIndexOutOfBoundsException exception,NegativeArraySizeException exception2) {
        return null;
    }
}
