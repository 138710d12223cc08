/*
 * Holds a transient error reference and one method that returns null for any month.
 */
package app.units.imperial;

import java.security.Security;
import java.time.Month;

public class ZoneFormatter {

	transient ClassCircularityError classError;

	public Double formatMonth(Security security, Month month, AutoCloseable closeable) { return null; }

}
