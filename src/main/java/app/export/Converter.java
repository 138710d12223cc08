package app.export;

/**
 * Turns one input into one result. The implementations here report every failure as an
 * ExpressionException.
 */
public interface Converter<I, R> {
	R convert(I in);
}
