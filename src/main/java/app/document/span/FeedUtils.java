/*
 * Declares a final, empty, package-private class with no members.
 */
package app.document.span;

final class FeedUtils {}
