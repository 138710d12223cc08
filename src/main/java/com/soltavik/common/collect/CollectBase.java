/*
 * Empty package-private abstract class; only classes in this package can extend it.
 */
package com.soltavik.common.collect;

abstract class CollectBase {
}
