/*
 * Public class holding only one protected access controller field.
 */
package com.app.cache.store.clock;

import java.security.AccessController;

public class ControllerHolder {
	
	protected AccessController controller;
}
