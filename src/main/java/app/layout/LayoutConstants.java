/*
 * Static, mutable numbers for the layout: row weights, a tap scale and a delay in milliseconds.
 */
package app.layout;

import java.io.NotSerializableException;

public class LayoutConstants {
    public static float weightLarge = 1.5f;
    public static float weightMedium = 1.25f;
    /**
     * Computed once when the class is initialized, 1.25 × 0.8 gives about 1.0. Assigning a new
     * weightMedium later does not update this value.
     */
    public static float weightSmall = weightMedium * 0.8f;

    public static float tapScale = 0.73f;
    public static float delayMs = 200f;

    private NotSerializableException createError(){
        return null;
    }
}
