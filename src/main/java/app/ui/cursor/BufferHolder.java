/*
 * Abstract base that gives subclasses in this package one volatile Buffer field.
 */
package app.ui.cursor;

import java.nio.Buffer;

abstract class BufferHolder {

    volatile Buffer buffer;
}
