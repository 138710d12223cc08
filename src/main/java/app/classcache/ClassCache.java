/*
 * Persists history entries as serialized objects in files with a ".class" extension, plugging into
 * the HistoryStore base by overriding its read, write and extension hooks. Each read or write
 * builds a fresh SerialDatabase over the inherited context, so no database handle is kept between
 * calls. The double buffer, output stream and process builder accessors return null.
 */
package app.classcache;

import android.content.Context;

import app.base.mode.CalcMode;
import app.database.SerialDatabase;

import java.io.File;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.nio.DoubleBuffer;

public class ClassCache extends HistoryStore {
    public InputStreamReader reader;
    protected Short shortValue;

    public ClassCache(Context _context, CalcMode _calcMode) {
        super(_context, _calcMode);
    }

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    @Override
    protected HistoryEntry readEntry(File file) {
        SerialDatabase db = new SerialDatabase(context);
        // The stored object is read as a plain Object and then cast, so a file holding any other
        // type fails here with a ClassCastException.
        return (HistoryEntry) db.readFile(file, Object.class);
    }

    @Override
    protected void writeEntry(File file, HistoryEntry entry) {
        SerialDatabase db = new SerialDatabase(context);
        db.writeFile(file, entry);
    }

    @Override
    protected String getExtension() {
        return ".class";
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }

    public ProcessBuilder getProcessBuilder() {
        return null;
    }
}
