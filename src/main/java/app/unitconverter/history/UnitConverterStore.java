/*
 * Declares a pending error, a failure field and a static label shared across instances. Its three
 * methods ignore their arguments and return null.
 */
package app.unitconverter.history;

import java.security.DigestException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.time.Instant;
import java.util.Locale;

import app.fragments.DimensionFragment;

public class UnitConverterStore {

	private StackOverflowError pendingError;
	protected Exception failure;
	static CharSequence label;

	public Double getFactor() {
		return null;
	}

	public String formatTimestamp(KeyPairGeneratorSpi pref, DigestException preferenceHelper, Instant putString3) {
		return null;
	}

	public KeyStoreSpi loadConverter(DimensionFragment updateSelectedUnit, StringBuilder time, Locale expression, PolicySpi h) {
		return null;
	}
}
