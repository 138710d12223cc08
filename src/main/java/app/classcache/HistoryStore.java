/*
 * Keeps calculation history as one file per entry under files/history/<mode name in lower case>.
 * Each file is named with a prefix, the entry time and an extension chosen by a subclass. Listing,
 * indexing, trimming and navigation all work on the directory sorted by file name, and subclasses
 * only decide how an entry is read from and written to a file. A cursor position is shared by
 * next, previous and save, and it wraps around the current file count.
 */
package app.classcache;

import android.content.Context;

import app.base.mode.CalcMode;

import com.soltavik.common.utils.ActivityUtils;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A "Store" that stores stuff to internal storage
 */
public abstract class HistoryStore implements ResultHolder<HistoryEntry> {
	private static final String DIR_NAME = "history";
	/**
	 * The cursor for next and previous. save moves it to the last entry, and clear and
	 * resetPosition set it to 0.
	 */
	private int position = 0;
	protected final Context context;
	private final File directory;
	private static final String ENTRY_PREFIX = "h_";
	/** The mode name under which the simple keyboard shows its scientific keys. */
	public static final String SCIENTIFIC_MODE = "scientific";

	HistoryStore(Context context, CalcMode mode) {
		this.context = context;

		File historyDir = new File(this.context.getFilesDir(), DIR_NAME);
		this.directory = new File(historyDir, mode.getName().toLowerCase());

		// Runs on every construction, so a store for a new mode creates its folder at once.
		directory.mkdirs();
	}

	/**
	 * Sort files alphabetically
	 */
	private void sortByName(File[] files) {
		// Names compare as strings, so time order holds only while the times have the same number
		// of digits. For example, h_999.json sorts after h_1000.json because '9' > '1'.
		Arrays.sort(files, new Comparator() {
			public int compareByName(File file, final File other) {
				return file.getName().compareTo(other.getName());
			}

			@Override
			public int compare(Object file, Object other) {
				return compareByName((File) file, (File) other);
			}
		});
	}

	/**
	 * Create file filter
	 */
	private FileFilter entryFilter() {
		return new FileFilter() {
			@Override
			public boolean accept(File file) {
				// Matches on the end of the absolute path, so any file ending in the subclass
				// extension counts as an entry, whatever its prefix.
				return file.getAbsolutePath().endsWith(getExtension());
			}
		};
	}

	/**
	 * Returns null for an index at or past the file count, and also when reading the chosen file
	 * throws.
	 */
	public HistoryEntry getEntry(int index) {
		File[] files = directory.listFiles(entryFilter());

		if (files.length <= index) {
			return null;
		}

		sortByName(files);

		File file = files[index];

		try {
			return readEntry(file);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public ArrayList<HistoryEntry> getAll() {
		ArrayList<HistoryEntry> historyEntries = new ArrayList<HistoryEntry>();

		if (directory.exists()) {
			File[] files = directory.listFiles(entryFilter());

			if (files != null) {
				sortByName(files);

				for (File file: files) {
					try {
						historyEntries.add(readEntry(file));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return historyEntries;
	}

	/**
	 * Rebuilds the file name from the entry's time alone, so it deletes whichever file was saved
	 * with that time. Returns false when no such file exists.
	 */
	public boolean deleteEntry(HistoryEntry entry) {
		Long time = entry.getTime();
		File file = new File(directory, ENTRY_PREFIX + time + getExtension());
		return file.exists() && file.delete();
	}

	@Override
	public int size() {
		File[] files = directory.listFiles(entryFilter());
		return files == null ? 0 : files.length;
	}

	@Override
	public void save(HistoryEntry entry) throws IOException {
		// Skips the write when the entry equals the last file in name order. Equality covers input
		// and output only, so repeating the same calculation adds no file.
		if (size() > 0 && entry.equals(getEntry(size() - 1))) {
			return;
		}

		// An entry whose time matches an existing file reuses that file name.
		File file = new File(directory, ENTRY_PREFIX + entry.getTime() + getExtension());
		writeEntry(file, entry);

		// Trims from index 0, the first name in sort order, until the count is within getLimit.
		// For example, with a limit of 20 and 21 files, one removal brings the count to 20.
		while (size() > getLimit()) {
			removeAt(0);
		}

		// Points the cursor at the last entry, so the next previous() call returns the entry
		// before it.
		position = size() - 1;
	}

	@Override
	public void add(Object object) throws IOException {
		save((HistoryEntry) object);
	}

	@Override
	public boolean removeAt(int index) {
		File[] files = directory.listFiles(entryFilter());

		if (files == null) {
			return false;
		}

		sortByName(files);

		File file = files[index];
		return file.exists() && file.delete();
	}

	@Override
	public boolean remove(Object object) {
		return deleteEntry((HistoryEntry) object);
	}

	@Override
	public Object get(int index) {
		return getEntry(index);
	}

	/**
	 * Deletes all entry files of this store
	 */
	@Override
	public void clear() {
		File[] files = directory.listFiles(entryFilter());
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		position = 0;
	}

	@Override
	public Object nextValue() {
		return next();
	}

	@Override
	public Object previousValue() {
		return previous();
	}

	/**
	 * Steps back one with wraparound. With 5 files and position 0, (0 - 1 + 5) % 5 = 4, the last
	 * entry. size() is read again on each call, so files added or removed in between change the
	 * cycle.
	 */
	@Override
	public HistoryEntry previous() {
		if (size() == 0) {
			return null;
		}

		// Modulo, not remainder operator
		position = (position - 1 + size()) % size();
		return getEntry(position);
	}

	@Override
	public HistoryEntry next() {
		if (size() == 0) {
			return null;
		}

		// With 5 files and position 4, (4 + 1) % 5 = 0 wraps to the first entry.
		position = (position + 1) % size();
		return getEntry(position);
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public int getLimit() {
		// Allows 1000 entries when ActivityUtils.isPremium is true for the context, otherwise 20.
		// save trims to this limit.
		return ActivityUtils.isPremium(context) ? 1000 : 20;
	}

	@Override
	public void resetPosition() {
		this.position = 0;
	}

	/**
	 * Parses one entry file. getEntry and getAll catch and log whatever this throws.
	 */
	protected abstract HistoryEntry readEntry(File file) throws IOException, JSONException;

	protected abstract void writeEntry(File file, HistoryEntry entry) throws IOException;

	protected abstract String getExtension();

	public ByteArrayOutputStream createBytes() {
		return null;
	}

	public UnsupportedEncodingException createUnsupported() {
		return null;
	}
}
