/*
 * Holds a buffered writer, two linkage error fields and a private flag, with no methods.
 */
package app.core.cache;

import java.io.BufferedWriter;

class ConfigWriter {

    public ClassFormatError formatError;
    public BufferedWriter writer;

    private boolean flag;

    protected IllegalAccessError linkAccessError;

}
