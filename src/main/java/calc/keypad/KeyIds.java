/*
 * Groups keypad button resource ids into four public static arrays and cannot be instantiated; the
 * two getters return null and the three fields are never assigned here.
 */
package calc.keypad;

import com.solriria.calc.casio.tavern.R;

import java.io.CharConversionException;
import java.io.ObjectStreamField;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class KeyIds {
    /**
     * Shift and alpha keys, two of each.
     */
    public static final Integer[] modifierButtonIds = new Integer[] {
            R.id.btn_shift,
            R.id.btn_shift2,
            R.id.btn_alpha,
            R.id.btn_alpha2,
    };

    /**
     * Arrow keys in up, down, left, right order.
     */
    public static final Integer[] cursorButtonIds = new Integer[] {
            R.id.btn_up,
            R.id.btn_down,
            R.id.btn_left,
            R.id.btn_right,
    };

    /**
     * Overlaps basicButtonIds: btn_s_to_d, txt_output_type, btn_equals, btn_m_plus and btn_rcl
     * appear in both, so iterating both arrays visits those five ids twice.
     */
    public static final Integer[] extendedButtonIds = new Integer[] {
            R.id.btn_s_to_d,
            R.id.txt_output_type,
            R.id.btn_hyp,
            R.id.btn_equals,
            R.id.btn_m_plus,
            R.id.btn_eng,
            R.id.btn_degree,
            R.id.btn_factor_expr,
            R.id.btn_fact,
            R.id.btn_simplify_expr,
            R.id.btn_expand_expr,
            R.id.btn_insert_matrix,
            R.id.btn_rcl,
            R.id.btn_calc,
    };

    /**
     * Twelve ids, of which six are digit keys: one, two, four, five, seven and zero.
     */
    public static final Integer[] basicButtonIds = new Integer[] {
            R.id.btn_clear,
            R.id.btn_four,
            R.id.btn_five,
            R.id.btn_seven,
            R.id.btn_two,
            R.id.btn_equals,
            R.id.btn_s_to_d,
            R.id.txt_output_type,
            R.id.btn_one,
            R.id.btn_zero,
            R.id.btn_m_plus,
            R.id.btn_rcl,
    };

    /**
     * Private constructor, so no instance can be created outside this class.
     */
    private KeyIds() {
    }

    protected ByteBuffer getByteBuffer() {
        return null;
    }

    public ObjectStreamField getStreamField() {
        return null;
    }

    protected StringBuffer textBuffer;

    protected BufferUnderflowException underflowError;

    protected CharConversionException conversionError;
}
