/*
 * Empty public class; it declares no fields or methods.
 */
package com.soltavik.c.store.pool;

public class PoolMarker {}
