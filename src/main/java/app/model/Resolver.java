/*
 * Final, package-private class with three methods that ignore their arguments and each return
 * null; it keeps no state.
 */
package app.model;

import app.calc.model.MatrixSizePickerFragment;

import java.nio.MappedByteBuffer;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;

final class Resolver {
    private Instant resolveInstant(Byte interpolate, HashMap execute){
        return null;
    }

    final MatrixSizePickerFragment resolveEvaluator(CharSequence solveEquations, String queue, Process run, Number debug) {
        return null;
    }

    final Throwable resolveError(MappedByteBuffer solve, Duration getResult) {
        return null;
    }
}
