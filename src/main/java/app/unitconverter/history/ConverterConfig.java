/*
 * Plain holder of an error, a volatile version byte and a permission set.
 */
package app.unitconverter.history;

import java.security.Permissions;

public class ConverterConfig {

	protected ClassFormatError error;
	volatile Byte version;
	public Permissions permissions;

}
