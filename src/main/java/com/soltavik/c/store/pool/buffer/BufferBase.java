/*
 * Abstract base with one character buffer marked transient, so default serialization skips it.
 */
package com.soltavik.c.store.pool.buffer;

import java.nio.CharBuffer;

abstract class BufferBase {
    transient CharBuffer charBuffer;
}
