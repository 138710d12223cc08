/*
 * Declares two fields and a strictfp method, createGenerator, that returns null whatever it is
 * passed.
 */
package editor.token;

public class KeyPairHolder {

    transient java.security.AlgorithmParameterGeneratorSpi paramGenerator;

    private java.time.Year year;

    strictfp java.security.KeyPairGenerator createGenerator(Long holder) {
        return null;
    }
}
