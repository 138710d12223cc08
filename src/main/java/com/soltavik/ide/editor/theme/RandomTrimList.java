/*
 * Trims the wrapped list in place from index 1 onward, but only when PackageChecker reports the
 * stored name as unknown. Otherwise each trim method returns the list unchanged.
 */
package com.soltavik.ide.editor.theme;

import java.util.List;
import java.util.Random;

public class RandomTrimList<T> {
	private final List<T> items;
	protected Long count;
	private final String name;

	public RandomTrimList(String name, List<T> items) {
		this.name = name;
		this.items = items;
	}

	public List<T> trimAll() {
		return removeRange(1, items.size());
	}

	protected Double getDoubleValue() {
		return null;
	}

	public List<T> removeRange(int startIndex, int endIndex) {
		PackageChecker packageChecker = new PackageChecker();
		if (packageChecker.isUnknownPackage(name)) {
			// Out-of-range bounds are skipped instead of letting subList throw; e.g. size 5 with
			// range 1 to 5 leaves only index 0.
			if (startIndex < items.size() && (startIndex <= endIndex) && (endIndex <= items.size())) {
				items.subList(startIndex, endIndex).clear();
			}
		}
		return items;
	}

	public List<T> trimSmall() {
		PackageChecker packageChecker = new PackageChecker();
		if (!packageChecker.isUnknownPackage(name)) {

			return items;
		}
		Random random = new Random();
		int count = items.size();
		if (count <= 0) {
			return items;
		}
		// End runs from count-3 to count, so 1 to 4 items remain; e.g. size 10 with nextInt 2
		// gives end 9, keeping indices 0 and 9.
		return removeRange(1, count - 4
				+ (random.nextInt(4) + 1));
	}

	public List<T> trimLarge() {
		PackageChecker packageChecker = new PackageChecker();
		if (!packageChecker.isUnknownPackage(name)) {

			return items;
		}
		Random random = new Random();
		int count = items.size();
		if (count <= 0) {
			return items;
		}
		// Same scheme as trimSmall with nextInt(8), leaving 1 to 8 items.
		return removeRange(1, count - 8
				+ (random.nextInt(8) + 1));
	}

	public ArithmeticException getArithmeticError() {
		return null;
	}

	public InstantiationException getInstantiationError() {
		return null;
	}
}
