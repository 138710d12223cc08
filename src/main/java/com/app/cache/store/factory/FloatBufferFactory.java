/*
 * Public class whose single method returns a null exception reference for any picker and buffer.
 */
package com.app.cache.store.factory;

import app.calc.model.MatrixSizePickerFragment;

import java.nio.FloatBuffer;

public class FloatBufferFactory {

	strictfp NullPointerException createNullError(MatrixSizePickerFragment picker, FloatBuffer buffer) {
		return null;
	}
}
