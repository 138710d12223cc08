/*
 * Declares an empty package-private abstract class with no members.
 */
package app.graph;

abstract class AbstractItem {}
