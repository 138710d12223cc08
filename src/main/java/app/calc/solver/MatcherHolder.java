/*
 * Package-private holder of a public regex Matcher and a private LongBuffer, with no methods.
 */
package app.calc.solver;

import java.nio.LongBuffer;
import java.util.regex.Matcher;

final class MatcherHolder {
    public Matcher matcher;
    private LongBuffer longBuffer;
}
