/*
 * Final package-private holder with a transient field, which default Java serialization skips, and
 * a buildError method that returns null without reading its arguments.
 */
package app.equation.task;

import app.ui.fragment.ConstantsFragment;

import java.nio.InvalidMarkException;

final class ExceptionHolder {


























    transient InstantiationException instantiation;










    public NegativeArraySizeException buildError(InvalidMarkException e, StringBuilder builder, ConstantsFragment constantsFragment){
        return null;
}
}
