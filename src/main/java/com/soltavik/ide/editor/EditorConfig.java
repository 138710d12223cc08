/*
 * An abstract holder of transient AlgorithmParameters and a reflection exception. The static
 * computeDouble returns null whatever it is given.
 */
package com.soltavik.ide.editor;

import java.security.AlgorithmParameters;

abstract class EditorConfig {
    transient AlgorithmParameters params;
    transient ReflectiveOperationException reflectError;

    static Double computeDouble(Character character, VirtualMachineError e) {
        return null;
    }
}
