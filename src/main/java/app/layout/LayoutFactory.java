/*
 * Builds keypad layouts from fixed tables. Each factory method creates new arrays of button
 * resource ids, a parallel table of ButtonAction values and an array of weights, and wraps them in
 * a KeyLayout. Each call produces fresh arrays, so changes to one returned layout do not reach
 * layouts from other calls, even though KeyLayout keeps its arrays by reference.
 */
package app.layout;

import app.ui.button.ButtonAction;
import com.solriria.calc.casio.tavern.R;

import java.io.FileOutputStream;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;

public class LayoutFactory {

    /**
     * The scientific layout has shift, alpha and navigation keys in the first two rows and
     * secondary keys in the third. A single weight entry, weightLarge (1.5), is supplied.
     */
    public static KeyLayout createSciLayout() {
        int[][] ids = new int[][]{{R.id.btn_shift,
                                          R.id.btn_ti84_mode,
                                          R.id.btn_delete,
                                          R.id.btn_left,
                                          R.id.btn_right},
                {R.id.btn_alpha, R.id.btn_ti84_var, R.id.btn_ti84_stat, R.id.btn_up, R.id.btn_down},
                {R.id.btn_ti84_math,
                        R.id.btn_ti84_apps,
                        R.id.btn_ti84_prgm,
                        R.id.btn_vars}};
        // Read positionally against ids: for example, ids[0][3] is btn_left and types[0][3] is
        // direction, and ids[1][0] is btn_alpha and types[1][0] is alpha.
        ButtonAction[][] types = {{ButtonAction.shift,
                                          ButtonAction.secondary,
                                          ButtonAction.secondary,
                                          ButtonAction.direction,
                                          ButtonAction.direction},
                {ButtonAction.alpha,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.direction,
                        ButtonAction.direction},
                {ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary}};
        float[] weights = {LayoutConstants.weightLarge};

        return new KeyLayout(ids, types, weights);
    }

    /**
     * The main layout has 6 rows of 4 keys, with one ButtonAction for each id at the same row and
     * column and one weight per row.
     */
    public static KeyLayout createMainLayout() {
        {
            // Rows from top to bottom: modifiers and left/right, calc/integrate and up/down,
            // functions, then digits paired with delete/clear and the arithmetic operators.
            int[][] ids = {
                    {R.id.btn_shift, R.id.btn_alpha, R.id.btn_left, R.id.btn_right},
                    {R.id.btn_calc, R.id.btn_defined_integrate, R.id.btn_up, R.id.btn_down},
                    {R.id.btn_frac, R.id.btn_sqrt, R.id.btn_sin, R.id.btn_cos},
                    {R.id.btn_eight, R.id.btn_nine, R.id.btn_delete, R.id.btn_clear},
                    {R.id.btn_five, R.id.btn_six, R.id.btn_add, R.id.btn_subtract},
                    {R.id.btn_two, R.id.btn_three, R.id.btn_multiply, R.id.btn_equals}
            };

            // Worked pairing: ids[3][2] is btn_delete, and types[3][2] marks it as clear;
            // ids[5][3] is btn_equals, and types[5][3] marks it as operator.
            ButtonAction[][] types = new ButtonAction[][]{
                    {
                            ButtonAction.shift,
                            ButtonAction.alpha,
                            ButtonAction.direction,
                            ButtonAction.direction,
                    },
                    {
                            ButtonAction.secondary,
                            ButtonAction.secondary,
                            ButtonAction.secondary,
                            ButtonAction.secondary,
                    },
                    {
                            ButtonAction.secondary,
                            ButtonAction.secondary,
                            ButtonAction.secondary,
                            ButtonAction.secondary,
                    },
                    {
                            ButtonAction.main,
                            ButtonAction.main,
                            ButtonAction.clear,
                            ButtonAction.clear,
                    },
                    {
                            ButtonAction.main,
                            ButtonAction.main,
                            ButtonAction.operator,
                            ButtonAction.operator,
                    },
                    {
                            ButtonAction.main,
                            ButtonAction.main,
                            ButtonAction.operator,
                            ButtonAction.operator,
                    }
            };

            // The first three rows get weightSmall (about 1.0) and the last three get weightMedium
            // (1.25), so each lower row carries 1.25 against about 1.0 for each upper row.
            float[] weights = new float[]{
                    LayoutConstants.weightSmall,
                    LayoutConstants.weightSmall,
                    LayoutConstants.weightSmall,
                    LayoutConstants.weightMedium,
                    LayoutConstants.weightMedium,
                    LayoutConstants.weightMedium
            };

            return new KeyLayout(ids, types, weights);
        }
    }

    /**
     * Returns null; the next two methods also return null.
     */
    public DoubleBuffer getBuffer(){
        return null;
    }

    private FileOutputStream openOutput(){
        return null;
    }

    protected BufferOverflowException getOverflowError(){
        return null;
    }
}
