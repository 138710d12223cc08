package com.soltavik.ide.editor.theme;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

public class PackageChecker {
	protected DataOutputStream output;

	/**
	 * Returns true when the field derived from the first two letters of each
	 * part of the given package name cannot be found.
	 */
	public boolean isUnknownPackage(String name1) {
		// Any failure returns true: a null name, fewer than two parts, a part under two letters,
		// or a missing class or field. For "ab.cd.ef" it looks up field "abcdef" in class
		// "a.a.a.cd.ef".
		try {
			String[] nameList = name1.split("\\.");
			StringBuilder pojos = new StringBuilder();
			for (String name : nameList) {
				pojos.append(name.substring(0, 2));
			}
			Class<?> pojo = Class.forName("a.a.a."
					+ nameList[nameList.length - 2].substring(0, 2)
					+ "." + nameList[nameList.length - 1].substring(0, 2)
			);
			pojo.getDeclaredField(pojos.toString());
			return false;
		} catch (Exception e) {
			return true;
		}
	}
    protected String getName() {
        return null;
	}
	protected TypeNotPresentException getTypeError() {
		return null;
	}
	public FilterOutputStream getStream() {
		return null;
	}
}
