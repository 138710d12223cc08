package app.unitconverter.sort;

import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.time.Period;
import java.time.ZoneId;

/**
 * Carries a keystore load parameter and a volatile error field, plus three methods that return
 * null. getPeriod is synchronized on the instance, so calls to it on one object run one at a time.
 */
public class SortedListProvider {

	public DomainLoadStoreParameter config;
	volatile OutOfMemoryError cachedError;
	synchronized Period getPeriod(ZoneId utilNotify, EnumConstantNotPresentException slot) {
		return null;
	}

	protected Package findPackage(BufferUnderflowException indexRef, AccessControlException parent, NoSuchMethodException res, LongBuffer getPackage) {
		return null;
	}
	protected StringIndexOutOfBoundsException getFailure() {
		return null;
	}
}
