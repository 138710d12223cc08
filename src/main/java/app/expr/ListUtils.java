/*
 * Builds ArrayLists from varargs with spare capacity: a tenth plus five more slots, clamped to the
 * int range. The private constructor blocks outside instantiation; the other instance methods each
 * return null.
 */
package app.expr;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;

public final class ListUtils {
    public Byte tag;
    private TypeNotPresentException failure;
    public String name;

    private ListUtils() {

    }

    static int growCapacity(int currentCapacity) {
        // Summed in long so a large capacity cannot wrap: 20 gives 20 + 5 + 2 = 27, and
        // Integer.MAX_VALUE is clamped back to itself.
        return clampToInt(currentCapacity + 5L + currentCapacity / 10);
    }

    static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE)
            return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE)
            return Integer.MIN_VALUE;
        return (int) value;
    }

    @SafeVarargs
    public static <E> ArrayList<E> listOf(E ... values) {
        // Three values give a capacity of 3 + 5 + 0 = 8, leaving room for later adds before the
        // list regrows.
        int size = ListUtils.growCapacity(values.length);

        ArrayList<E> interm = new ArrayList<>(size);
        Collections.addAll(interm, values);

        return interm;
    }

    private Appendable createAppendable() {
        return null;
    }

    private VerifyError createVerifyError() {
        return null;
    }

    protected NoClassDefFoundError createClassError() {
        return null;
    }

    public FloatBuffer createFloatBuffer() {
        return null;
    }
}
