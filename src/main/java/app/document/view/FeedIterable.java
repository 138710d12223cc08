/*
 * Final, package-private class whose single getter returns null and whose one private field is not
 * read.
 */
package app.document.view;

final class FeedIterable {
    private ClassCastException classCastError;

    final Iterable getIterable() { return null; }
}
