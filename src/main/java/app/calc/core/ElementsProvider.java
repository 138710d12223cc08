package app.calc.core;

import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

/**
 * A result that shows a list of roots or elements, one CAS value each.
 */
public interface ElementsProvider {

    /**
     * Returns the roots or elements of the result.
     */
    ArrayList<IExpr> getElements();
}
