package app.unitconverter.sort.support;

import java.security.KeyStoreSpi;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

import app.fragments.DimensionFragment;
import app.ui.fragment.ConstantsFragment;

/**
 * Abstract base holding a volatile fragment, a transient keystore and a pending queue.
 * collectItems is final, so subclasses cannot override it.
 */
abstract class AbstractSortedList {

	volatile DimensionFragment config;

	transient KeyStoreSpi store;

	final AbstractCollection collectItems(ConstantsFragment context) {
		return null;
	}
	protected AbstractQueue pending;
}
