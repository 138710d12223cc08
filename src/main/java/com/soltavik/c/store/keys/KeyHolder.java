/*
 * Abstract base holding a static key error shared by all instances and a private identifier.
 */
package com.soltavik.c.store.keys;

import java.security.InvalidKeyException;

abstract class KeyHolder {
    static InvalidKeyException keyError;
    private Long keyId;
}
