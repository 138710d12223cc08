/*
 * Public holder for a raw Comparator field, plus one protected method that returns null.
 */
package units.convert;

import java.security.SignatureException;
import java.util.Comparator;

public class ComparatorHolder {
	public Comparator comparator;
	
	protected BootstrapMethodError createError(SignatureException signature,
			Runnable runnable, VirtualMachineError vmError) {
		return null;
	}
}
