/*
 * Supplies rates from a JSON feed. refresh downloads it on a background thread, writes it to
 * CurrencyData's cache file, reloads the map and stores the time under LAST_REFRESH_PREF, which
 * getLastRefresh reads for the interval check. load parses the cache file into CurrencyUnit
 * entries keyed by their code field, then adds USD at rate 1. fetchRates tries the configured URL
 * first and, on any failure, blocks on a Firebase Storage download of a stored copy.
 */
package app.currency;

import android.content.Context;
import android.support.v7.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;

import app.expr.reader.AttributeReader;
import app.expr.reader.JsonArray;
import org.json.JSONException;
import app.unitconverter.sort.support.PreferenceHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class FloatRatesRepository extends CurrencyRepository {

    private static final String LAST_REFRESH_PREF = "last_time_refresh_currency";

    /** The setting that names the rates file to download; it defaults to the rates service. */
    private static final String RATES_URL_PREF = "pref_key_currency_rates_url";

    /**
     * Appends one char at a time until read returns -1, giving the whole text; buffering is left
     * to the caller's reader.
     */
    private String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    private StringBuilder newBuilder() {
        return null;
    }

    @Override
    public long getLastRefresh(Context context) {
        return PreferenceHelper.getLong2(context, LAST_REFRESH_PREF);
    }

    @Override
    public void load() {

        try {

            // A new map is assigned before reading, so if reading or parsing throws, the map is
            // left empty rather than null and getRate then reports NO_CURRENCY.
            rates = new HashMap<>();
            String rateStr = CurrencyData.readCache();

            ArrayList<CurrencyUnit> cachedCodes = new ArrayList<>();
            AttributeReader rootJsonObject = new AttributeReader(rateStr);
            // names() lists the top-level keys; each key's object supplies code, rate, date,
            // numericCode and alphaCode, and the map is keyed by the code field, not the top-level
            // key.
            JsonArray rootJsonArray = rootJsonObject.names();

            for (int i = 0; i < rootJsonArray.length(); i++) {
                AttributeReader currency = rootJsonObject.getObject(rootJsonArray.getString(i));
                String alphaCode = currency.getString("code");
                String rate = currency.getString("rate");
                CurrencyUnit currencyUnit = new CurrencyUnit(alphaCode, rate);
                currencyUnit.setDate(currency.getString("date"));
                currencyUnit.setNumericCode(currency.getString("numericCode"));
                currencyUnit.setAlphaCode(currency.getString("alphaCode"));
                cachedCodes.add(currencyUnit);
            }

            // Entries are put only after the whole file parses, so one bad entry leaves the map
            // empty instead of partly filled.
            for (CurrencyUnit c : cachedCodes) {
                rates.put(c.getCode(), c);
            }

            // USD is put last, so it replaces any USD entry from the file with rate 1, matching
            // the USD-based default feed.
            CurrencyUnit c = new CurrencyUnit("USD", "1");
            rates.put(c.getCode(), c);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh(final Context context) {
        // The URL setting is read on the caller's thread before the worker starts.
        final String url = PreferenceHelper.getString2(context, RATES_URL_PREF, "http://www.floatrates.com/daily/usd.json");

        // A plain thread is used because fetchRates does network I/O and may block on a latch;
        // errors are only logged, so the refresh time is not saved and a later refreshIfNeeded
        // retries.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    AttributeReader rootObj = fetchRates(url);
                    // The cache is written before load so load parses the new data; a failed
                    // download or write skips saving the time, but load logs its own parse errors,
                    // so the time is still saved then.
                    org.apache.commons.io.FileUtils.writeStringToFile(CurrencyData.cacheFile, rootObj.toString());
                    load();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(LAST_REFRESH_PREF, System.currentTimeMillis()).apply();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    AttributeReader fetchRates(String url) throws IOException, InterruptedException, JSONException {

        try {

            // Any failure opening, reading or parsing the URL falls into the catch below.
            InputStream is = new URL(url).openStream();
            try {
                BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                String jsonText = readAll(rd);
                AttributeReader json = new AttributeReader(jsonText);
                return json;
            } finally {
                is.close();
            }

        } catch (Exception e) {

            // fall back to the copy kept in Firebase Storage
            final CountDownLatch firedown = new CountDownLatch(1);
            // A one-element array lets the callback pass its result out of the anonymous class,
            // since captured locals must be final.
            final AttributeReader[] responses = new AttributeReader[1];

            // The stored copy is downloaded into a temp file and read back in the completion
            // callback.
            final File myFile = File.createTempFile("currency", "json");

            FirebaseStorage.getInstance().getReference().child("unit_converter").child("currency.json")
                    .getFile(myFile).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                    try {
                        FileReader fr = new FileReader(myFile);
                        try {
                            responses[0] = new AttributeReader(readAll(fr));
                        } finally {
                            fr.close();
                        }
                        myFile.delete();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // onComplete counts down after both success and read errors, and the failure
                    // listener does the same, so the waiting thread is released either way.
                    firedown.countDown();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    firedown.countDown();
                }
            });

            // Task listeners added without an executor run on the main thread, so calling this
            // from the main thread would wait forever.
            firedown.await();

            // When the fallback produced nothing, the original URL exception is rethrown so the
            // caller logs the first cause.
            if (responses[0] == null) {
                throw e;
            }
            return responses[0];
        }
    }
}
