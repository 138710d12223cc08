/*
 * Declares an empty final class with package access and no members.
 */
package app.camera.image;

final class Spare {
}
