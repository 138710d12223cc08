/*
 * Abstract base with one static error field shared by every subclass.
 */
package com.soltavik.c.store.time.codec;

import java.security.UnrecoverableKeyException;

abstract class CodecBase {
    static UnrecoverableKeyException codecError;
}
