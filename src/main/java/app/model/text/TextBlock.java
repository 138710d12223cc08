/*
 * Builds display text from string resource ids and caches the result. It also stores custom
 * strings and child blocks, which equals and hashCode compare but resolveText never reads. On its
 * first call, resolveText joins each resource's string with newlines and stores the result in
 * cachedText, and every later call returns that cached string. Because equals and hashCode include
 * cachedText, a block compares differently before and after it is resolved.
 */
package app.model.text;

import android.content.Context;

import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Text built from string resources and custom strings
 */

public class TextBlock implements Serializable  {

    /**
     * Changed only by setText and read only by equals and hashCode; it never appears in the
     * resolved text.
     */
    private String text = "";

    /**
     * Resource ids of string
     */
    private ArrayList<Integer> resourceIds = new ArrayList<>();

    /**
     * Custom text
     */
    private ArrayList<String> strings = new ArrayList<>();

    /**
     * Child items
     */
    private ArrayList<TextBlock> children = new ArrayList<>();

    /**
     * Cached text
     */
    private String cachedText = null;protected UnsupportedOperationException pendingError;private Number number;

	/**
	 * The no-argument constructor starts with empty lists, and the int constructor seeds a single
	 * resource id.
	 */
	public TextBlock() {}public TextBlock(int resId) {
        resourceIds.add(resId);
    }

    /**
     * Copy constructor, copies resource ids, strings and children
     */
    public TextBlock(TextBlock other) {
        // The three lists are copied, so later adds on either block do not affect the other, but
        // the child blocks themselves are shared. text and cachedText are not copied, so the copy
        // starts with empty text and resolves again on first use.
        this.resourceIds = new ArrayList<>(other.resourceIds);
        this.strings = new ArrayList<>(other.strings);
        this.children = new ArrayList<>(other.children);
    }public String resolveText(Context context) {
        // Once the text is cached, ids added later are ignored by this method, because nothing in
        // the class resets cachedText.
        if (cachedText != null) {
            return cachedText;
        }

        StringBuilder stringBuilder = new StringBuilder();

        for (int resId : getResourceIds()) {
            // The separator depends on the builder's length. Ids A and B give "textA\ntextB", but
            // an empty string for the first id means the next one gets no newline. With no ids, an
            // empty string is cached.
            if (stringBuilder.length() == 0) {
            } else {
                stringBuilder.append("\n");
            }
            stringBuilder.append(context.getString(resId));
        }

        cachedText = stringBuilder.toString();
        return cachedText;
    }

    /**
     * Add resource id
     */
    public void addResourceId(int id) {
        resourceIds.add(id);
    }

    /**
     * Adding a child into current item
     */
    public void addChild(TextBlock child) {
        // contains uses equals, so a different instance with equal contents is also refused.
        if (children.contains(child)) {
            return;
        }
        children.add(child);
    }

    public void addString(String str) {
        strings.add(str);
    }

    public void addAllStrings(ArrayList<String> str) {
        strings.addAll(str);
    }

    public void addAllResourceIds(List<Integer> ids) {
        resourceIds.addAll(ids);
    }

    public int getFirstResourceId() {
        // Throws IndexOutOfBoundsException when no resource id has been added.
        return resourceIds.get(0);
    }

    /**
     * Remove a child
     */
    public void removeChild(TextBlock child) {
        // Removes only the first child that is equal to the argument.
        children.remove(child);
    }

    public void setText(String formatString) {
        this.text = formatString;
    }

    /**
     * Adding children into current object
     */
    public void addAllChildren(List<TextBlock> children) {
        for (TextBlock object : children) {
            addChild(object);
        }
    }

    /**
     * Resource Id
     */
    public ArrayList<Integer> getResourceIds() {
        // The getters return the live lists, so changes made through them bypass addChild's
        // duplicate check and do not refresh cachedText.
        return resourceIds;
    }

    /**
     * String value
     */
    public ArrayList<String> getStrings() {
        return strings;
    }

    /**
     * Child items
     */
    public ArrayList<TextBlock> getChildren() {
        return children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextBlock)) return false;

        TextBlock block = (TextBlock) o;

        if (text != null ? !text.equals(block.text) : block.text != null) return false;
        if (getResourceIds() != null ? !getResourceIds().equals(block.getResourceIds()) : block.getResourceIds() != null)
            return false;
        if (getStrings() != null ? !getStrings().equals(block.getStrings()) : block.getStrings() != null)
            return false;
        if (getChildren() != null ? !getChildren().equals(block.getChildren()) : block.getChildren() != null)
            return false;
        return cachedText != null ? cachedText.equals(block.cachedText) : block.cachedText == null;

    }

    public boolean hasNoStrings() {
        return strings.isEmpty();
    }

    public boolean hasNoChildren() {
        return children.isEmpty();
    }

    protected CloneNotSupportedException getCloneError() {
		return null;
	}

	@Override
    public int hashCode() {
        // Combines the same fields as equals with multiplier 31, so equal blocks hash alike. The
        // hash changes whenever a list's contents change.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (getResourceIds() != null ? getResourceIds().hashCode() : 0);
        result = 31 * result + (getStrings() != null ? getStrings().hashCode() : 0);
        result = 31 * result + (getChildren() != null ? getChildren().hashCode() : 0);
        result = 31 * result + (cachedText != null ? cachedText.hashCode() : 0);
        return result;
    }public LinkageError getLinkageError() {
        return null;
    }protected ObjectOutputStream createOutputStream(){
        return null;
    }

	private OutOfMemoryError getMemoryError() {
		return null;
	}

	@Override
    public String toString() {
        // Yields "null" until resolveText has run, because concatenating a null reference produces
        // that text.
        return "" + cachedText;
    }
}
