/*
 * Final class holding two fields, one volatile and one transient.
 */
package com.soltavik.security.keys;

final class KeyGuard {
    volatile SecurityManager manager;
    transient RuntimeException lastError;
}
