/*
 * Keeps a set of favorite text blocks, stored as their resolved texts joined by a single separator
 * character in one file in the app's private files directory, and mirrored in an in-memory map of
 * blocks. addFavorite and removeFavorite rewrite the whole file, then update the map; getFavorites
 * reads the stored texts and walks the block trees for matching blocks, marking each one in the
 * map. isFavorite reads only the map, so a stored favorite reads as false until getFavorites or
 * addFavorite has seen that block.
 */
package app.search2;

import android.content.Context;
import android.text.TextUtils;

import app.model.text.TextBlock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FavoritesStore {
    private HashMap<TextBlock, Boolean> favorites = new HashMap();
    private final static String favoritesFileName = "favorite_formulas.txt";
    private static final String separator = "\u2764";
    private MathContext mathContext;
    private ClassCircularityError circularityError;

    private Context context;

    public FavoritesStore(Context context) {
        this.context = context;
    }

    /**
     * Opening the stream without append truncates the file, so each call replaces the whole stored
     * list; the bytes use the platform default charset, and finally closes the stream even when
     * the write throws.
     */
    private void writeFile(String value) throws IOException {
        File file = new File(context.getFilesDir(), favoritesFileName);
        FileOutputStream outputStream = new FileOutputStream(file);
        try {
            outputStream.write(value.getBytes());
        } finally {
            outputStream.close();
        }
    }

    /**
     * Depth-first walk: each block whose resolved text equals name is appended to out and marked
     * in the map, and its children are searched as well, so matches at any depth are found. A
     * failure stops only the list being walked at that level; matches already added stay in out.
     */
    private void collectMatching(List<TextBlock> blocks, String name, List<TextBlock> out) {

        try {

            for (TextBlock block : blocks) {
                String formulaName = block.resolveText(context);
                if (formulaName.equals(name)) {
                    out.add(block);
                    this.favorites.put(block, true);
                }

                collectMatching(block.getChildren(), name, out);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Any failure, such as the file not existing yet, yields an empty array instead of an
     * exception.
     */
    private String[] readNames() {
        try {
            File file = new File(context.getFilesDir(), favoritesFileName);
            FileInputStream inputStream = new FileInputStream(file);
            String result = com.soltavik.common.utils.StreamUtils.readString(inputStream);
            return result.split(separator);
        } catch (Exception ex) {
            return new String[0];
        }
    }

    public ArrayList<TextBlock> getFavorites(List<TextBlock> roots) {

        ArrayList<TextBlock> favorites = new ArrayList<>();

        try {


            String[] readFavorites = readNames();

            for (String favoriteName : readFavorites) {
                collectMatching(roots, favoriteName, favorites);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return favorites;

    }

    public void clearAll() {
        try {
            // If the write throws, control jumps to the catch before the map is cleared, so the
            // file and map stay as they were.
            writeFile("");
            this.favorites.clear();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void addFavorite(TextBlock block) {
        try {

            String[] existing = readNames();
            String[] added = new String[existing.length + 1];
            System.arraycopy(existing, 0, added, 0, existing.length);
            String nameToAdd = block.resolveText(this.context);
            added[added.length - 1] = nameToAdd;
            String joined = TextUtils.join(separator, added);
            writeFile(joined);
            this.favorites.put(block, true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void removeFavorite(TextBlock block) {
        try {
            String[] arr = readNames();
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(arr));
            String nameToRemove = block.resolveText(this.context);
            // List.remove(Object) drops only the first equal text, so a text stored twice keeps
            // one copy.
            list.remove(nameToRemove);
            String joined = TextUtils.join(separator, list);
            writeFile(joined);
            this.favorites.remove(block);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public boolean isFavorite(TextBlock block) {
        Boolean isFavorite = favorites.get(block);
        if (isFavorite == null || !isFavorite) {
            return false;
        }
        return true;
    }

}
