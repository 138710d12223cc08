package app.clipboard;

import android.content.Context;

import app.expr.Expression;

/**
 * Clipboard manager for copying and pasting expressions,
 * with persistence of the copied expression
 */
public interface ClipboardManager2 {
	/**
	 * restore() loads what persist() wrote; store() keeps an expression with its clipboard text.
	 */
	public void restore(Context context);
	public void store(Context context, Expression expression, String text);
	public void clear();
	public void persist(Context context);
	public Expression read(Context context);
}
