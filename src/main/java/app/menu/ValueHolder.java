package app.menu;

import java.security.SignedObject;
import java.time.LocalDate;

final class ValueHolder {

    transient ClassCircularityError cycleError;
    transient LocalDate date;
    public SignedObject payload;

    final EnumConstantNotPresentException wrapError(InterruptedException e, Byte value) {
        return null;
    }

    strictfp Number computeValue() {
        return null;
    }
}
