/*
 * Abstract holder for two Stack fields, one of them transient, and a static method that returns
 * null.
 */
package com.soltavik.ide.editor.editing;

import java.time.Year;
import java.util.Stack;

abstract class StackHolder {
	public Stack history;
	transient Stack stack;

	static StackOverflowError buildError(Year year, NoSuchMethodException stream, StringBuilder buffer) {
		return null;
	}

}
