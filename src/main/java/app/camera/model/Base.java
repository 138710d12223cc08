/*
 * Declares an empty abstract class with package access and no members.
 */
package app.camera.model;

abstract class Base {}
