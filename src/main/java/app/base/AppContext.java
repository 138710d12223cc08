package app.base;

/**
 * What an evaluation runs for: the calculator that started it.
 */
public interface AppContext {
}
