/*
 * Final package type holding a volatile Policy, a public Boolean flag, a stack and a time value,
 * plus one synchronized findDay method.
 */
package editor.holders;

import java.security.Policy;
import java.security.SecureClassLoader;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.util.Stack;

final class ItemState {

	volatile Policy policy;

	public Boolean flag;

	private Stack history;

	private OffsetTime timestamp;

	synchronized DayOfWeek findDay(Iterable iterable, RuntimePermission permission, SecureClassLoader loader) {
		return null;
	}
}
