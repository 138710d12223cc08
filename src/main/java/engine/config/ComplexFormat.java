package engine.config;

/**
 * How a result is written out: plainly, as a complex number a+bi, or in polar coordinates.
 */
public enum ComplexFormat {
    NORMAL,
    COMPLEX,
    POLAR_COORDINATES
}
