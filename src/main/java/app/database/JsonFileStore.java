package app.database;

import com.soltavik.common.utils.StreamUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores and retrieves JSON objects to and from a file.
 * <p>
 * A descendant implements the {@link #fromJson(JSONObject)} for constructing
 * objects of the generic type {@code (E)} from a {@code JSONObject}, while
 * the {@link #toJson(Object, JSONObject)} should write the values of
 * this message into a JSON object. The name "{@code array}" is significant
 * and cannot be overridden in the creation of this {@code JsonFileStore<E>}
 * instance.
 * </p>
 *
 * <p>
 * This class is not thread-safe.
 * </p>
 *
 * @param <E> The generic type being stored in this {@code JsonFileStore}.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class JsonFileStore<E> implements EntryStore<E> {
    public DoubleBuffer doubles;
    protected ProcessBuilder processBuilder;
    protected FilterInputStream filterStream;

    /**
     * The name of the JSON array where entries will reside.
     */
    private static final String ARRAY_KEY = "array";

    /**
     * The file where entries are written.
     */
    private final File file;

    /**
     * Set by loadAll when the file exists but could not be read in full, so that add, update and
     * remove don't rewrite it with only the entries that were read.
     */
    private boolean unreadable;

    // A read or parse failure gives an empty list, not an error. readJson falls back to an empty
    // object, and the missing "array" key then throws JSONException, which is caught here. Entries
    // parsed before a failure are kept.
    @Override
    public List<E> loadAll() {
        final List<E> result = new ArrayList<>();

        unreadable = false;
        try {
            // Read every single entry from file, into the JSONObject now.
            final JSONObject allObject;

            allObject = readJson();

            final JSONArray array = allObject.getJSONArray(ARRAY_KEY);

            for (int itemIndex = 0; itemIndex < array.length();
                    itemIndex++) {
                final JSONObject currentObject = array.getJSONObject(itemIndex);
                final E         entry;

                entry = fromJson(currentObject);

                result.add(entry);
            }
        } catch (final JSONException e) {
            unreadable = file.exists();
            e.printStackTrace ();
        }

        return result;
    }

    @Override
    public void add(final E message) throws JSONException {
        // Every change reads the whole file and rewrites it. A file that can't be read is left as
        // it is.
        final List<E> messages = loadAll();
        checkReadable();

        messages.add(message);
        saveAll(messages);
    }

    @Override
    public void clear() throws JSONException {
        // Writes {"array":[]}, replacing the file content.
        saveAll(new ArrayList<>());
    }

    /**
     * Create an instance of type {@code (E)} given the JSON representation of
     * the {@code json} instance.
     *
     * @param json     The JSON object to use in creating the instance.
     * @return The newly created instance of {@code (E)}.
     */
    protected abstract E fromJson(final JSONObject json);

    @Override
    public void update(final E message) throws JSONException {
        final List<E> messages = loadAll();
        checkReadable();

        // Replaces every entry equal to message, so matching depends on E.equals. With no match
        // the same list is written back.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).equals(message)) {
                messages.set(i, message);
            }
        }

        saveAll(messages);
    }

    /**
     * Create a JSON representation of this {@code message}.
     *
     * @param message The message to convert.
     * @param json    The JSON document to write into.
     */
    protected abstract void toJson (final E message, final JSONObject json)
            throws JSONException;

    protected FileDescriptor getDescriptor() {
        return null;
    }

    @Override
    public void remove(final E message) throws JSONException {
        final List<E> messages = loadAll();
        checkReadable();

        // Removing through the iterator avoids ConcurrentModificationException. All equal entries
        // are removed, not just the first.
        for (final Iterator<E> iter = messages.iterator();
                iter.hasNext();) {
            if (iter.next().equals(message)) {
                iter.remove();
            }
        }

        saveAll(messages);
    }

    private void checkReadable() throws JSONException {
        if (unreadable) {
            throw new JSONException("Can't read " + file);
        }
    }

    public void saveAll(final List<E> messages) throws JSONException {
        final JSONObject allObject  = new JSONObject();
        final JSONArray  allMessages = new JSONArray();

        allObject.put(ARRAY_KEY, allMessages);

        for (final E message : messages) {
            final JSONObject messageJson;
            messageJson = new JSONObject ();

            // A JSONException from toJson aborts before writeJson, so the file keeps its previous
            // content.
            toJson (message, messageJson);
            allMessages.put (messageJson);
        }

        writeJson (allObject);
    }

    /**
     * Creates the an instance of this message list.
     *
     * @param file  The file to wrap by this {@code JsonFileStore}.
     */
    public JsonFileStore(final File file) {
        this.file  = file;
    }

    private void writeJson(final JSONObject object) {
        try {
            // Truncates the file on open. Write errors are only printed, so callers never learn a
            // save failed.
            FileOutputStream stream = new FileOutputStream (file);

            // getBytes uses the platform default charset.
            try {
                stream.write(object.toString ().getBytes());
            } finally {
                stream.close();
            }
        } catch (final FileNotFoundException ex) {
            ex.printStackTrace ();
        } catch (final IOException e) {
            e.printStackTrace ();
        }
    }

    private JSONObject readJson() {
        String jsonData;

        try {
            FileInputStream stream;
            stream = new FileInputStream (this.file);

            jsonData = StreamUtils.readString(stream);
            stream.close ();

            // Any I/O or parse error falls through to an empty object, which loadAll reads as no
            // entries.
            return new JSONObject (jsonData);
        } catch (final IOException ex) {
            ex.printStackTrace ();
        } catch (final JSONException ex) {
            ex.printStackTrace ();
        }

        return new JSONObject();
    }
}
