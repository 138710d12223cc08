/*
 * Declares an empty final class in com.app that has no members and cannot be subclassed.
 */
package com.app;

final class Marker {
}
