package app.calc.core;

import java.util.ArrayList;

import org.e.c.l.z;

/**
 * A result that shows a list of roots or elements, one CAS value each.
 */
public interface ElementsProvider {

    /**
     * Returns the roots or elements of the result.
     */
    ArrayList<z> getElements();
}
