/*
 * Keeps the user's favorite unit conversions in memory and mirrors them to one preference string.
 * Construction reads that string, parses it into FavoriteItem triples, lets FavoritesPruner clear
 * the result when its check fails, then drops entries whose category UnitRepository no longer
 * finds. add2, remove2 and clear2 save after each change, while callers that edit the list from
 * getFavorites directly must call persist to store it.
 */
package app.favorites;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.CalcApp;

import app.calc.list.UnitRepository;
import app.units.Category;
import app.unitconverter.sort.support.PreferenceHelper;
import app.unitconverter.sort.support.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoritesStore {

    private static final String PREF_KEY = "pref_key_unit_converter_favorites";

    private static final String SEPARATOR = ":";
    private ArrayList<FavoriteItem> favorites;

    private Context context;

    /**
     * load must run before removeUnavailable, which reads the list that load creates.
     */
    private FavoritesStore(Context context) {
        this.context = context;
        load(PreferenceHelper.getString3(context, PREF_KEY));
        removeUnavailable();
    }

    public static FavoritesStore create(Context context) {
        return new FavoritesStore(context);
    }

    // Entries are stored as category:source:target triples joined by ':'.
    private void load(String values) {
        favorites = new ArrayList<FavoriteItem>();
        if (StringUtils.isNotEmpty(values)) {
            // "len:m:km:mass:kg:g" splits into six parts and yields two items; a seventh part
            // would fail i + 2 < length and be dropped. split also discards trailing empty
            // strings, and a code containing ':' would shift every later field.
            String[] parts = values.split(SEPARATOR);
            for (int i = 0; i < parts.length; i+=3) {
                if (i + 2 < parts.length) {
                    FavoriteItem item = new FavoriteItem();
                    item.setCategoryCode(parts[i]);
                    item.setSourceUnitCode(parts[i+1]);
                    item.setTargetUnitCode(parts[i+2]);
                    favorites.add(item);
                } else break;
            }
        }

        // Runs after parsing, so the check can clear even the entries just loaded.
        new FavoritesPruner(CalcApp.className, favorites).pruneMissing();
    }

    private void save(List<FavoriteItem> items) {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (FavoriteItem item : items) {
            // Colons go only between triples, so an empty list saves an empty string; a null code
            // is written as the text null.
            if (!isFirst) sb.append(SEPARATOR); else isFirst = false;
            sb.append(item.getCategoryCode());
            sb.append(SEPARATOR);
            sb.append(item.getSourceUnitCode());
            sb.append(SEPARATOR);
            sb.append(item.getTargetUnitCode());
        }
        PreferenceHelper.putString(context, PREF_KEY, sb.toString());
    }

    private void removeUnavailable() {
        // Removing through the iterator avoids the ConcurrentModificationException that calling
        // remove on the list would raise during iteration.
        final Iterator<FavoriteItem> items = getFavorites().listIterator();
        final UnitRepository repository = UnitRepository.getInstance(context);
        while (items.hasNext()) {
            String itemCode = items.next().getCategoryCode();
            if (repository.findSortedUnit(itemCode) == null) {
                items.remove();
            }
        }
    }

    public void clear2() {
        getFavorites().clear();
        save(getFavorites());
    }

    public boolean add2(String categoryCode, String fromUnitCode, String toUnitCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(fromUnitCode);
        item.setTargetUnitCode(toUnitCode);

        // Duplicates are found via FavoriteItem.equals over all three codes; a duplicate returns
        // false and triggers no save.
        if (getFavorites().contains(item)) {
            return false;
        } else {
            getFavorites().add(item);
            save(getFavorites());
            return true;
        }
    }

    public void remove2(String categoryCode, String fromUnitCode, String toUnitCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(fromUnitCode);
        item.setTargetUnitCode(toUnitCode);

        // Removes the first equal entry, if any, and saves even when nothing matched.
        getFavorites().remove(item);
        save(getFavorites());
    }

    public boolean contains2(String categoryCode, String srcUnitCode, String targetUnitCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(srcUnitCode);
        item.setTargetUnitCode(targetUnitCode);

        return getFavorites().contains(item);
    }

    public ArrayList<FavoriteItem> getFavorites() {
        return favorites;
    }

    public Category createCategory(Context context) {
        Category category = new Category();
        category.setCode("favorites");
        // Priority holds a string resource id and level holds a mipmap resource id, which
        // FavoritesAdapter later loads as the row icon.
        category.setPriority(R.string.ctg_favorites_title);
        category.setTitleText(context.getResources().getString(category.getPriority()));
        category.setLevel(R.mipmap.ic_unit_converter_favorites);
        return category;
    }

    void persist() {
        save(getFavorites());
    }

    public Float createRatio(){
        return null;
    }
}
