/*
 * Keeps the on-disk rate cache and converts amounts between custom units using a freshly built
 * rates repository. init must run first: it sets the static cacheFile under the app's files
 * directory and seeds it from the bundled raw resource when the file is missing or empty.
 * readCache reads that file back for the repository's load. convert, refresh, refreshIfNeeded and
 * getCurrencyCodes each create a new FloatRatesRepository, so every call reloads rates from the
 * cache instead of sharing a map.
 */
package app.currency;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

import app.currency.error.ConversionException;
import app.currency.error.ConversionException.ErrorCodes;
import app.units.custom.CustomUnit;
import app.units2.DecimalFormats;
import com.soltavik.common.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.util.Set;

public class CurrencyData {

    private static final String CACHE_FILE_NAME = "currency_cached.json";
    static File cacheFile;
    static final String CURRENCY_DIR = "currency";
    static final String KEY_CACHED_FLAG = "key_currency_cached";

    /**
     * Reads the whole cache file as text; cacheFile must already be set by init, and a missing
     * file throws IOException, which load catches and logs.
     */
    static String readCache() throws IOException {
        FileInputStream in = new FileInputStream(cacheFile);
        String data = StreamUtils.readText(in);
        in.close();
        return data;
    }

    public static BigDecimal convert(BigDecimal value, CustomUnit fromUnit, CustomUnit toUnit) {
        if (!fromUnit.equals(toUnit)) {
            // Each lookup builds its own repository, so the cache file is parsed twice per
            // conversion; a code absent from the rates makes getRate throw NO_CURRENCY.
            String rate1 = createRepository().getRate(fromUnit.inputStream());
            String rate2 = createRepository().getRate(toUnit.inputStream());
            if (!DecimalFormats.isNumeric(rate1) || !DecimalFormats.isNumeric(rate2)) {
                throw new ConversionException(ErrorCodes.GENERAL);
            }
            BigDecimal n1 = new BigDecimal(rate1);
            BigDecimal n2 = new BigDecimal(rate2);
            // compareTo treats 0.00 and 0 alike, which equals would not, so any zero rate on
            // either side is reported as NO_CURRENCY instead of reaching the unit arithmetic.
            if (BigDecimal.ZERO.compareTo(n1) == 0 || BigDecimal.ZERO.compareTo(n2) == 0) {
                throw new ConversionException(ErrorCodes.NO_CURRENCY);
            }
            value = toUnit.multiply(fromUnit.divide(value, n1), n2);

        }
        // A zero result with a scale, such as 0.000, is normalised to BigDecimal.ZERO so callers
        // get a plain 0.
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            return BigDecimal.ZERO;
        }

        return value;
    }

    public static void init(Context context) {
        // The cache lives at currency/currency_cached.json inside the app's files directory.
        cacheFile = new File(context.getFilesDir(), CURRENCY_DIR + "/" + CACHE_FILE_NAME);
        ensureCacheFile(context);
    }

    public static void refresh(Context context) {
        createRepository().refresh(context);
    }

    private static CurrencyRepository createRepository() {
        return new FloatRatesRepository();
    }

    public static void refreshIfNeeded(Context context) {
        createRepository().refreshIfNeeded(context);
    }

    public NotActiveException getStatus() {
        return null;
    }

    private InternalError getInternalError() {
        return null;
    }

    /**
     * Keys come from a freshly loaded map; if the cache cannot be read or parsed the set is empty,
     * since load creates the map before reading.
     */
    public static Set<String> getCurrencyCodes(Context c) {
        return createRepository().getRates().keySet();
    }

    private static void ensureCacheFile(Context context) {

        if (cacheFile == null) {
            throw new RuntimeException("initData not called");
        }

        boolean createAssetFile = true;

        if (cacheFile.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(cacheFile);
                String orgFileContent = StreamUtils.readText(inputStream);
                inputStream.close();
                // Only an empty existing file is replaced; if reading fails the flag stays true
                // and the file is rewritten from the bundled rates.
                createAssetFile = orgFileContent.isEmpty();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // seed the cache with the bundled rates when it is missing or empty
        if (createAssetFile) {
            try {
                // Creates the currency directory on first run so writeText has a place to write
                // the file.
                cacheFile.getParentFile().mkdirs();

                InputStream is = context.getResources().openRawResource(R.raw.usd);
                String initAssetFile = StreamUtils.readText(is);
                is.close();
                StreamUtils.writeText(cacheFile, initAssetFile);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
