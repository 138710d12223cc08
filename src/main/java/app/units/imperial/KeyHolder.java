/*
 * Holds a transient ConverterFragment reference, which Java serialization skips. Each method
 * returns null without reading its arguments or the fields.
 */
package app.units.imperial;

import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.SignatureSpi;
import app.calc.model.MatrixSizePickerFragment;
import app.ui.fragment.ConverterFragment;

public class KeyHolder {

	transient ConverterFragment helper;

	protected SignatureSpi signatureFor(MatrixSizePickerFragment picker, ConverterFragment outer) { return null; }

	private Short shortValue;

	private KeyFactorySpi factoryFor(KeyFactorySpi spi, KeyStoreException error) { return null; }

	private PKCS12Attribute attributeFor() { return null; }

	transient ClassCircularityError classFault;

}
