package app.data.base;

/**
 * The base of the value holders in app.data.holders; it holds nothing of its own.
 */
public class BaseComponent {
}
