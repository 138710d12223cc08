package app.favorites;

/**
 * Told when a favorite unit pair is picked from the list.
 */
public interface FavoriteSelectionListener {

    /** Takes the favorite that was picked. */
    void onFavoriteSelected(FavoriteItem item);
}
