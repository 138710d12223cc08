/*
 * Declares a final package-private class with no fields or methods.
 */
package app.camera.model;

final class Empty {}
