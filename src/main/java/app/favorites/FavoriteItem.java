/*
 * Value type for one saved favorite, made of a category code plus source and target unit codes,
 * which FavoritesStore parses from and writes to preferences and FavoritesAdapter shows. equals
 * and hashCode cover all three codes and accept nulls, so the store's list contains and remove
 * calls can find an entry using a freshly built item with the same codes. The unit-code accessors
 * are package-private, so only classes in this package can read or set them.
 */
package app.favorites;

import java.io.OutputStream;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.StringReader;

public class FavoriteItem implements Serializable, Cloneable {
    private String categoryCode;
    private String sourceUnitCode;
    private String targetUnitCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String ctgCode) {
        this.categoryCode = ctgCode;
    }

    String getSourceUnitCode() {
        return sourceUnitCode;
    }

    void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    String getTargetUnitCode() {
        return targetUnitCode;
    }

    void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FavoriteItem)) return false;

        FavoriteItem that = (FavoriteItem) obj;

        // Each code matches when both sides are null or both are equal strings; the first mismatch
        // returns false at once.
        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null)
            return false;
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) : that.getSourceUnitCode() != null)
            return false;
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) : that.getTargetUnitCode() == null;
    }

    @Override
    public int hashCode() {
        // Codes "a", "b", "c" give 97, then 31*97+98 = 3105, then 31*3105+99 = 96354; a null code
        // adds 0 at its step.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }

    private CloneNotSupportedException createException(){
        return null;
    }

    public StreamTokenizer tokenizer;


    public Number createNumber(){
        return null;
    }

    private OutputStream createStream(){
        return null;
    }

    public ArrayStoreException createStoreError(){
        return null;
    }

    protected StringReader reader;

    protected InstantiationException failure;

    protected Void marker;


}
