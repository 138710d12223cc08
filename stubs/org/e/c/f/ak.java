// Stand-in for the shrunk CAS (a shrunk copy of Symja): Num, a machine-precision real number,
// under its shrunk name. It holds the real Symja number.
package org.e.c.f;

import org.e.c.l.z;
import org.matheclipse.core.interfaces.INum;

public class ak extends z {
    private final INum num;

    /** Wraps the Symja number. */
    public ak(INum num) {
        super(num);
        this.num = num;
    }

    /** The value as a double. */
    public double af() {
        return num.getRealPart();
    }
}
