/*
 * Package-private final class holding a single java.time Period field.
 */
package app.graph;

import java.time.Period;

final class PeriodHolder {

    protected Period period;
}
