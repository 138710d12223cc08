package app.function;

import android.content.Context;

import com.soltavik.common.utils.StreamUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.function.doc.FunctionDocumentItem;

/**
 * The help pages of the CAS functions, in the assets' help/functions folder.
 */
public final class FunctionDocs {
    /** The asset folder of the function pages. */
    private static final String FOLDER = "help/functions";

    private FunctionDocs() {
    }

    /**
     * Lists the function pages by name: each with its asset path, its file name less ".xml" as
     * the function's name, and its first paragraph as the description.
     */
    public static ArrayList<FunctionDocumentItem> loadDocs(Context context) {
        ArrayList<FunctionDocumentItem> docs = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(FOLDER);
            Arrays.sort(names);
            for (String name : names) {
                String path = FOLDER + "/" + name;
                String xml = StreamUtils.readString(context.getAssets().open(path));
                int start = xml.indexOf("<p>");
                int end = xml.indexOf("</p>", start);
                String description = start < 0 || end < 0 ? null : xml.substring(start + 3, end).trim();
                docs.add(new FunctionDocumentItem(path, name.replace(".xml", ""), description));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return docs;
    }
}
