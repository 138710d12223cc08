/*
 * Passes Serializable objects through a Bundle by way of a file. writeObject serializes the object
 * into the cache directory and stores that file's path under the key. readObject later looks up
 * the path under the same key and deserializes the file. The bundle carries only the path string,
 * so both calls must use the same key.
 */
package app.serial;

import android.content.Context;
import android.os.Bundle;

import app.database.SerialDatabase;
import com.soltavik.common.debug.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.Serializable;

public class BundleSerializer {
    private static final String logTag = "BundleSerial";
    public FileWriter writer;
    private final File cacheDir;

    public BundleSerializer(Context context) {
        cacheDir = context.getCacheDir();
    }

    /**
     * Returns null when the key is absent or when reading fails for any reason. With cleanup set,
     * the file is deleted after a successful read so it doesn't stay in the cache.
     */
    public <T> T readObject(Bundle bundle, String key, Class<T> clazz, boolean cleanup) {
        try {
            String path = bundle.getString(key);
            if (path == null) return null;

            SerialDatabase db = new SerialDatabase(null);
            File file = new File(path);
            Object result = db.readFile(file, clazz);

            if (cleanup) {
                file.delete();
            }

            return (T) result;
        } catch (Exception e) {
            if (Logger.DEBUG) {
                Logger.error(logTag, "read: ", e);
            }

            return null;
        }
    }

    public void writeObject(Bundle bundle, String key, Serializable obj) {
        // The key doubles as the file name, so writing two objects under one key overwrites the
        // earlier file.
        File outFile = new File(cacheDir, key);
        SerialDatabase db = new SerialDatabase(null);
        db.writeFile(outFile, obj);

        bundle.putString(key, outFile.getPath());
    }
}
