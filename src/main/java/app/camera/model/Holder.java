/*
 * Holds a volatile generator reference and two parameter-exception fields, one private and one
 * transient.
 */
package app.camera.model;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidParameterException;

final class Holder {
    volatile AlgorithmParameterGeneratorSpi generator;

    private InvalidParameterException cause;
    transient InvalidParameterException paramError;
}
