package app.database;

import org.json.JSONException;

import java.util.List;

/**
 * A list of entries kept in a file, read and written whole.
 *
 * @param <E> The type of the entries.
 */
public interface EntryStore<E> {
    /** Reads every entry. */
    List<E> loadAll();

    /** Adds the entry. */
    void add(E entry) throws JSONException;

    /** Replaces the entries equal to this one. */
    void update(E entry) throws JSONException;

    /** Removes the entries equal to this one. */
    void remove(E entry) throws JSONException;

    /** Removes every entry. */
    void clear() throws JSONException;
}
