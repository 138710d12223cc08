/*
 * Holds a year-month field and a static exception field; both methods ignore their arguments and
 * return null.
 */
package app.ui.fragment;

import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.time.YearMonth;

public class PlaceholderHolder {
	protected YearMonth date;
	static CloneNotSupportedException cache;

	strictfp ClassLoader resolve(DoubleBuffer d) {
		return null;
	}

	final VirtualMachineError process(Readable readable, Compiler compiler, AlgorithmParametersSpi parametersSpi) {
		return null;
	}
}
