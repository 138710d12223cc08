/*
 * Holds a volatile process builder and two private errors. currentState returns null on every
 * call.
 */
package com.app;

import java.nio.BufferUnderflowException;

abstract class ProcessHolder {

	volatile ProcessBuilder builder;
	private IllegalAccessError accessError;
	private BufferUnderflowException underflow;
	
	strictfp Enum currentState() {
		return null;
	}
}
