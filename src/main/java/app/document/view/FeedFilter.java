/*
 * Finds the feed items whose link or file name contains a search string, ignoring case. filter
 * walks the list given to the constructor in order, and matchItem adds each hit to a new list. The
 * result keeps the original order and holds each item at most once.
 */
package app.document.view;

import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class FeedFilter {
    private final List<FeedItem> items;

    public FeedFilter(List<FeedItem> items) {
        // The list is kept by reference, so later changes the caller makes to it show up in later
        // filter calls.
        this.items = items;
    }

    private void matchItem(FeedItem item, String search, List<FeedItem> result) {
        // && binds tighter than ||, so each field is null-checked before its own test; an item
        // with a null link can still match on its file name.
        if ( item.getLink() != null && item.getLink().toLowerCase().contains(search.toLowerCase())
                || item.getFileName() != null
                && item.getFileName().toLowerCase().contains(search.toLowerCase())
        ) {
            result.add(item);
        }
    }

    protected DataOutputStream stream;
    private UnsupportedEncodingException getError() { return null; }

    protected Class type;
    public Comparable getComparable() { return null; }

    private StackTraceElement trace;

    public List<FeedItem> filter(String search) {
        List<FeedItem> result = new ArrayList<>();

        for (FeedItem item : this.items) {
            this.matchItem(item, search, result);
        }

        return result;
    }
}
