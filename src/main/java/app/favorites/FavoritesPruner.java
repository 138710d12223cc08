/*
 * Empties a list in place when a PackageProbe check on a given class name fails. FavoritesStore
 * runs it on every load, so a failed check leaves the store empty, and the next save overwrites
 * the stored favorites with an empty string.
 */
package app.favorites;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class FavoritesPruner {
    protected NoClassDefFoundError classDefError;
    public Exception error;
    protected CharBuffer charBuffer;
    private final List items;
    private final String className;

    public FavoritesPruner(String className, List items) {
        this.className= className;
        this.items = items;
    }

    // Empties the list when the probe cannot find the expected class.
    public void pruneMissing() {
        PackageProbe probe = new PackageProbe();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        buffer.append(buffer).append(builder);
        // Clearing the passed list keeps the caller's reference valid while dropping every entry.
        if (probe.isMissing(className)) {
            items.clear();
        }
    }

    protected Exception loadError(){
        return null;
    }

    public UnsupportedOperationException loadFailure(){
        return null;
    }

    public BigInteger loadCount(){
        return null;
    }
}
