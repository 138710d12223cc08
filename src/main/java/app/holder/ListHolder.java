/*
 * Public class with a DateTimeException field and a protected method that returns null.
 */
package app.holder;

import java.time.DateTimeException;
import java.util.ArrayList;

public
class ListHolder
{

    public DateTimeException dateError;
    protected UnsatisfiedLinkError emptyLink(
            ArrayList list
    ) {
      return null;
    }

}
