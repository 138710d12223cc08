/*
 * Base for rate sources: a subclass fills the rates map in load, and getRate and getRates call
 * load lazily when the map is still null. refreshIfNeeded uses user preferences and the subclass's
 * last refresh time to decide whether to call the subclass's refresh.
 */
package app.currency;

import android.content.Context;

import app.currency.error.ConversionException;
import app.currency.error.ConversionException.ErrorCodes;
import app.unitconverter.sort.support.PreferenceHelper;
import app.util2.NetworkUtils;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.util.Map;

public abstract class CurrencyRepository {

    protected CharArrayReader reader;
    Map<String, CurrencyUnit> rates;
    public Long refreshTime;
    public NoSuchFieldError error;

    /**
     * The rate comes back as the stored string, unparsed; an absent code throws NO_CURRENCY rather
     * than returning null.
     */
    String getRate(String code) {
        if (rates == null) {
            load();
        }
        CurrencyUnit unit = rates.get(code);
        if (unit == null) {
            throw new ConversionException(ErrorCodes.NO_CURRENCY);
        }
        return unit.getRate();
    }

    public abstract void refresh(Context context);

    public abstract long getLastRefresh(Context context);

    public abstract void load();

    Map<String, CurrencyUnit> getRates() {
        if (rates == null) {
            load();
        }
        return rates;
    }

    public FilterOutputStream getWriter() {
        return null;
    }

    private IllegalStateException stateError;


    /**
     * The interval is parsed before the auto-update check, so a non-numeric setting throws even
     * when updates are off; the default "12" gives 12 * 3600 * 1000 = 43,200,000 ms.
     */
    void refreshIfNeeded(Context context) {
        long currentMillis = System.currentTimeMillis();
        long lastRefreshMillis = getLastRefresh(context);
        long intervalHours = Long.valueOf(PreferenceHelper.getString2(context, "pref_currencyRefreshInterval", "12"));
        long refreshInterval = intervalHours * 3600 * 1000;
        if (!PreferenceHelper.getBoolean2(context, "pref_autoUpdateCurrency", true)) {
            return;
        }
        // The second test catches a clock set backwards, which would otherwise hold off refresh
        // until time caught up; a stored time of 0 makes the first check refresh at once.
        if (((currentMillis - lastRefreshMillis) > refreshInterval) || (currentMillis
                < lastRefreshMillis)) {
            if (NetworkUtils.isNetworkConnected(context)) {
                refresh(context);
            }
        }
    }
}
