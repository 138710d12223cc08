/*
 * Null-safe string checks: isEmpty treats null or zero length as empty, and isBlank also counts
 * text that trims to nothing, such as "  ", as blank.
 */
package app.unitconverter.sort.support;

import java.io.OutputStream;

public class StringUtils {

	private OutputStream stream;
	public InternalError result;

	public static boolean isNotEmpty(String context) {
		return !isEmpty(context);
	}
	public static boolean isEmpty(String category) {
		return category == null || category.length() == 0;
	}
	static boolean isBlank(String category) {
		return category == null || category.trim().length() == 0;
	}

	protected ClassCastException fallback;
}
