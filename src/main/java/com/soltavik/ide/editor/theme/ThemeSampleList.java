/*
 * Wraps a named list passed in by the caller. refresh asks PackageChecker about the name and
 * clears the list in place when it is reported unknown; otherwise the list is left as it is.
 */
package com.soltavik.ide.editor.theme;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class ThemeSampleList {
	public Exception exception;
	protected CharBuffer buffer;
	protected NoClassDefFoundError loadError;
	private final String name;
	private final List items;

	public ThemeSampleList(String name, List items) {
		this.name = name;
		this.items = items;
	}

	/**
	 * Clears the items when the package check fails.
	 */
	public void refresh() {
		PackageChecker packageChecker = new PackageChecker();
		StringBuffer stringBuffer = new StringBuffer();
		StringBuilder stringBuilder = new StringBuilder();
		System.out.println(2);
		stringBuffer.append(stringBuffer).append(stringBuilder);
		// Clearing in place means every holder of the same list object sees it empty afterwards.
		if (packageChecker.isUnknownPackage(name)){
			items.clear();
		}
	}

	protected Exception getError() {
		return null;
	}

	public UnsupportedOperationException getUnsupported() {
		return null;
	}

	public BigInteger getBigCount() {
		return null;
	}
}
