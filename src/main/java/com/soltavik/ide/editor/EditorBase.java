/*
 * An abstract base holding a volatile raw InheritableThreadLocal and a DomainCombiner.
 * createShortBuffer returns null.
 */
package com.soltavik.ide.editor;

import java.nio.ShortBuffer;
import java.security.DomainCombiner;

abstract class EditorBase {
    volatile InheritableThreadLocal local;
    protected DomainCombiner combiner;

    final ShortBuffer createShortBuffer() {
        return null;
    }
}
