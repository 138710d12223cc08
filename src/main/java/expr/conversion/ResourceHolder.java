/*
 * Groups static references to a task and a converter fragment with volatile per-instance cache and
 * failure fields, and has no methods.
 */
package expr.conversion;

import app.fragments.DecimalFormatDialog;
import app.ui.fragment.ConverterFragment;

import java.security.AccessControlException;

final class ResourceHolder {
	static Runnable task; 
	static ConverterFragment listener;
	volatile DecimalFormatDialog cache;
	volatile AccessControlException failure;
}
