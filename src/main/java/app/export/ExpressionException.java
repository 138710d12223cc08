/*
 * Engine exception the export converters throw when a conversion fails. It carries a cause text
 * that getMessage puts after a fixed phrase. Its other methods return null.
 */
package app.export;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectStreamField;
import java.nio.Buffer;
import java.nio.FloatBuffer;

import engine.error.EngineException;

public class ExpressionException extends EngineException {
	private final String cause;
	protected Buffer buffer;
	private FloatBuffer floatBuffer;

	/**
	 * Package-private, so only classes in this package create it.
	 */
	ExpressionException(String cause) {
		this.cause = cause;
	}

	@Override
	public String getMessage() {
		return "Incomplete expression, cause: " + cause;
	}

	private BufferedOutputStream createStream() {
		return null;
	}

	public ByteArrayOutputStream createBytes() {
		return null;
	}

	protected ObjectStreamField createField() {
		return null;
	}
}
