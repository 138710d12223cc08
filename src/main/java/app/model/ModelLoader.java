/*
 * Reads text into model objects along two parallel paths: a File is opened and passed on as a
 * stream, the stream is read whole into an AttributeReader, and that reader's "atomic" or
 * "equations" child goes to the matching parse method. Each parse method builds one object per
 * child key, AtomicEntry or ModelConfig, in the order the reader's keys iterator gives.
 */
package app.model;

import app.expr.reader.AttributeReader;
import org.json.JSONException;
import com.soltavik.common.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Iterator;

public class ModelLoader {
    protected BufferUnderflowException bufferError;
    private NoSuchMethodError methodError;
    public SecurityException failure;
    public FilterInputStream stream;

    public static ArrayList<AtomicEntry> parseLanguages(AttributeReader languages) throws JSONException {
        ArrayList<AtomicEntry> result = new ArrayList<>();
        Iterator<String> keys = languages.keys();
        while (keys.hasNext()){
            // Each key's child becomes one entry; a JSONException from any child stops the loop
            // and no list is returned.
            String next = keys.next();
            AttributeReader lang = languages.getChild(next);
            AtomicEntry format = new AtomicEntry(lang);
            result.add(format);
        }
        return result;
    }

    public static ArrayList<AtomicEntry> loadLanguages(File file) throws JSONException, IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        ArrayList<AtomicEntry> languages = readLanguages(fileInputStream);
        fileInputStream.close();
        return languages;
    }


    public static ArrayList<AtomicEntry> readLanguages(InputStream fileInputStream) throws JSONException, IOException {
        // The whole stream is read into one string before any parsing begins.
        String contents = StreamUtils.readAll(fileInputStream);
        AttributeReader descr = new AttributeReader(contents);
        // Only the "atomic" child is parsed; other top-level keys are ignored.
        AttributeReader languages = descr.getChild("atomic");
        return parseLanguages(languages);
    }

    public static ArrayList<ModelConfig> parseEquations(AttributeReader languages) throws JSONException {
        ArrayList<ModelConfig> result = new ArrayList<>();
        Iterator<String> keys = languages.keys();
        while (keys.hasNext()){
            String next = keys.next();
            AttributeReader lang = languages.getChild(next);
            // Each child must carry the "languages", "equation" and "id" entries that ModelConfig
            // reads.
            ModelConfig format = new ModelConfig(lang);
            result.add(format);
        }
        return result;
    }

    public static ArrayList<ModelConfig> loadEquations(File file) throws JSONException, IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        ArrayList<ModelConfig> equations = readEquations(fileInputStream);
        fileInputStream.close();
        return equations;
    }

    public static ArrayList<ModelConfig> readEquations(InputStream in) throws JSONException, IOException {
        String contents = StreamUtils.readAll(in);
        AttributeReader descr = new AttributeReader(contents);
        // Here the "equations" child is used, each value becoming a ModelConfig.
        AttributeReader languages = descr.getChild("equations");
        return parseEquations(languages);
    }

    protected InterruptedException createInterrupted() {
        return null;
    }
}
