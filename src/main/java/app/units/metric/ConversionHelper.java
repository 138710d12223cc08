/*
 * Package-private final helper in the metric package. Its three methods take date, security and UI
 * arguments but return null without using them. Its two transient fields are left out of Java
 * serialization.
 */
package app.units.metric;

import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.time.DayOfWeek;
import java.time.LocalDate;
import app.fragments.DecimalFormatDialog;
import app.ui.fragment.ConstantsFragment;

final class ConversionHelper {

	transient KeyRep keyRecord;

	transient BufferOverflowException overflowError;

	private PrivilegedExceptionAction weekdayFor(DayOfWeek week, AccessControlException e) { return null; }

	public CharSequence formatDate(LocalDate date, DecimalFormatDialog dialog, NumberFormatException e) { return null; }

	protected InvalidMarkException describeLink(UnsatisfiedLinkError e, ConstantsFragment fragment) { return null; }

}
