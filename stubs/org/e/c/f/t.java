// Stand-in for the shrunk CAS (a shrunk copy of Symja): ComplexNum, a machine-precision complex
// number, under its shrunk name. It holds the real Symja number.
package org.e.c.f;

import org.e.c.l.z;
import org.matheclipse.core.interfaces.IComplexNum;

public class t extends z {
    private final IComplexNum num;

    /** Wraps the Symja number. */
    public t(IComplexNum num) {
        super(num);
        this.num = num;
    }

    /** The real part. */
    public double ae() {
        return num.getRealPart();
    }

    /** The imaginary part. */
    public double f() {
        return num.getImaginaryPart();
    }
}
