/*
 * Keeps a bounded list of search entries as one string in the app's default shared preferences,
 * joined by a single separator character. Each change reads the whole list, edits it and writes it
 * back with apply, which stores asynchronously.
 */
package app.search2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.database.HistoryList;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPrefsHistory implements HistoryList<String> {
    private int maxSize;
    private Context context;
    private static final String historyKey = "formula_search_history";
    private static final String separator = "\u2764";

    public SharedPrefsHistory(Context context, int maxSetSize) {
        this.context = context;
        this.maxSize = maxSetSize;
    }

    private BufferedInputStream openStream() { return null; }

    protected BufferedOutputStream createOutput() { return null; }

    protected CloneNotSupportedException createCloneError() { return null; }

    @Override
    public void onSelect(String item) {

    }

    @Override
    public List<String> getHistory() {
        SharedPreferences pm = PreferenceManager.getDefaultSharedPreferences(context);
        String value = pm.getString(historyKey, "");
        // Checked first because splitting an empty string yields one empty entry rather than an
        // empty list.
        if(value.isEmpty()) {
           return new ArrayList<>();
        }
        String[] split = value.split(separator);
        // Wrapped in a new ArrayList so addEntry can append and remove; the list from
        // Arrays.asList alone is fixed-size.
        return new ArrayList<>(Arrays.asList(split));
    }

    // Appends the entry and drops the oldest ones beyond the size limit.
    @Override
    public void addEntry(String item) {
        List<String> existingHistory = getHistory();
        existingHistory.add(item);

        // Example: with maxSize 3 and history [a, b, c], adding d gives [a, b, c, d], and one
        // removal from the front leaves [b, c, d]; with maxSize 0 every entry is dropped.
        while(existingHistory.size() > maxSize) {
            existingHistory.remove(0);
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String value = TextUtils.join(separator, existingHistory);
        pref.edit().putString(historyKey, value).apply();
    }

    @Override
    public void removeEntry(String entry) {

    }

    @Override
    public void clearHistory() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().putString(historyKey, "").apply();
    }
}
