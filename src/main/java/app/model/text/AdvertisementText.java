/*
 * A TextBlock preset with the advertisement string resource as its only id, so resolveText returns
 * that one string with no separator.
 */
package app.model.text;

import com.solriria.calc.casio.tavern.R;

import java.io.InputStream;
import java.math.BigDecimal;

/**
 * Text block showing the advertisement string
 */
public class AdvertisementText extends TextBlock {

    public InputStream stream;
    
    public AdvertisementText() {
        super();
        addResourceId(R.string.advertisement);
    }

	protected AssertionError getMemoryError() {
		return null;
	}

	private Cloneable createSnapshot() {
		return null;
	}

	private BigDecimal getAmount() {
		return null;
	}
    
}
