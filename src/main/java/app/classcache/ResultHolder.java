package app.classcache;

import java.io.IOException;
import java.util.List;

/**
 * A navigable list of a mode's saved results: entries are saved, and a position steps through
 * them.
 *
 * @param <E> The type of the entries.
 */
public interface ResultHolder<E> {
    /** Saves the entry. */
    void save(E entry) throws IOException;

    /** Adds the object as an entry. */
    void add(Object object) throws IOException;

    /** Returns every entry, oldest first. */
    List<E> getAll();

    /** Returns the entry at the index, oldest first. */
    Object get(int index);

    /** Returns the number of entries. */
    int size();

    /** Removes the entry at the index. */
    boolean removeAt(int index);

    /** Removes the entry. */
    boolean remove(Object object);

    /** Removes every entry. */
    void clear();

    /** Moves the position one on and returns the entry there. */
    E next();

    /** Moves the position one back and returns the entry there. */
    E previous();

    /** Same as next. */
    Object nextValue();

    /** Same as previous. */
    Object previousValue();

    /** Returns the position. */
    int getPosition();

    /** Returns the most entries kept. */
    int getLimit();

    /** Moves the position to the start. */
    void resetPosition();
}
