/*
 * Exposes one public StringBuilder field, which is null until something assigns it.
 */
package com.soltavik.security.keys;

public class KeyBuilder {
    public StringBuilder builder;
}
