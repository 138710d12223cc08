/*
 * Package-private final class with four methods that take assorted arguments, use none of them and
 * each return null.
 */
package app.clipboard;

import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Stack;

import app.ui.fragment.ConstantsFragment;

final class PlaceholderFactory {
	protected Cloneable createCloneable(final ByteOrder order) {
		return null;
	}

	final IllegalArgumentException createArgumentError(final UnrecoverableKeyException error, final SecureRandom random) {
		return null;
	}

	synchronized AlgorithmParameterGeneratorSpi createParameterGenerator(final ConstantsFragment fragment, final ShortBuffer buffer) {
		return null;
	}

	protected Guard createGuard(final Stack stack) {
		return null;
	}
}
