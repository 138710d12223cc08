/*
 * Holds a failure field and a static MonthDay shared by every instance. Its three methods take
 * their arguments, use none of them and return null.
 */
package app.unitconverter.history;

import java.security.KeyFactorySpi;
import java.security.Policy;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.Locale;

final class SnapshotHolder {

	protected UnsupportedOperationException failure;
	static MonthDay date;

	private KeyFactorySpi createKeyFactory(ProcessBuilder pb, Policy policy) {
		return null;
	}

	static IllegalStateException buildError(Process process, AbstractMethodError preferenceHelper, Exception view, YearMonth context) {
		return null;
	}

	static Locale resolveLocale(StringBuilder writer, ClassCircularityError preferenceHelper, StrictMath create) {
		return null;
	}
}
