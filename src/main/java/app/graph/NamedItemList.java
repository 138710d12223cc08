/*
 * Pairs a dotted name with a list the caller supplies. On request, it empties that same list when
 * ClassNameChecker reports that the class or field derived from the name is absent.
 */
package app.graph;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class NamedItemList {
  private final String className;
    private final List items;public Exception exception;protected NoClassDefFoundError loadError;protected CharBuffer buffer;protected Exception getException(){
        return null;
    }public NamedItemList(String name, List items) {
        this.className = name;
        this.items = items;
    }

    public UnsupportedOperationException createUnsupported(){
        return null;
    }public BigInteger createBigInteger() {
        return null;
    }

	public void clearItemsIfPresent() {
      ClassNameChecker checker = new ClassNameChecker();StringBuffer buffer = new StringBuffer();StringBuilder builder = new StringBuilder();Integer number = 2;
      System.out.println(number);
        // isClassMissing also returns true for a null name, a name with fewer than two dotted
        // parts, or any part shorter than two characters, because each of these throws inside its
        // try block. Such names therefore always empty the list.
        buffer.append(buffer).append(builder);if (checker.isClassMissing(className)) items.clear();
	}
}
