package app.database;

import java.util.List;

/**
 * A bounded history of entries, such as recent searches.
 *
 * @param <T> The type of the entries.
 */
public interface HistoryList<T> {
    /** Called when the user picks an entry. */
    void onSelect(T item);

    /** Returns the entries, oldest first. */
    List<T> getHistory();

    /** Adds the entry. */
    void addEntry(T item);

    /** Removes the entry. */
    void removeEntry(T item);

    /** Removes every entry. */
    void clearHistory();
}
