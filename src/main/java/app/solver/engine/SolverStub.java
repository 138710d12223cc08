/*
 * Declares a package-private final class with three transient or volatile fields and two methods
 * that each return null, whatever arguments they are given.
 */
package app.solver.engine;

import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Year;

final class SolverStub {
    protected Double computeValue(DayOfWeek day, FloatBuffer buffer, AlgorithmParameters parameters) {
        return null;
    }

    transient IllegalArgumentException cachedError;

    volatile ProcessBuilder builder;

    transient Year cachedYear;

    public LocalDate computeDate(IllegalAccessException error) {
        return null;
    }
}
