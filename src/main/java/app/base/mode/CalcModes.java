package app.base.mode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Looks the calculator modes up by name.
 */
public class CalcModes {

    /** The unit converter's mode. */
    public static final CalcMode UNIT_CONVERTER = ModeKind.UNIT_CONVERTER;

    /**
     * Returns every mode.
     */
    public static List<CalcMode> getAll() {
        return new ArrayList<CalcMode>(Arrays.asList(ModeKind.values()));
    }

    /**
     * Returns every mode.
     */
    public static List<CalcMode> all() {
        return getAll();
    }

    /**
     * Returns the mode saved under the name, or COMPUTE for an unknown name.
     */
    public static CalcMode fromName(String name) {
        for (CalcMode mode : getAll()) {
            if (mode.getName().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return ModeKind.COMPUTE;
    }
}
