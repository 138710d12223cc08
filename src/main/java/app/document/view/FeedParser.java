/*
 * Declares one protected method that returns null and keeps no state.
 */
package app.document.view;

public class FeedParser {
    protected ArithmeticException getArithmeticError() { return null; }
}
