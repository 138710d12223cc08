/*
 * Holds a volatile map. The private helper factory and the static mapError both return null.
 */
package com.app.cache;

import app.ui.help.HelpFunctionsFragment;

import java.util.AbstractMap;

public class MapHolder {
	
	volatile AbstractMap map;
	
	private HelpFunctionsFragment createHelper() {
		return null;
	}

	static UnknownError mapError(Error error, Integer integer) {

		return null;
	}
}
