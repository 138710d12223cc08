package app.calc.keyboard;

import com.solriria.calc.casio.tavern.R;

import app.calc.screen.CalcController;

/**
 * The default labels of the full keyboard: for each key with a SHIFT function or an ALPHA
 * variable, its label with the SHIFT and ALPHA labels beside it. Other keys keep the label of
 * their layout.
 */
class BaseKeyLabels implements KeyLabelSource {

    /**
     * Constructs the labels for the keys of the given keyboard host.
     */
    BaseKeyLabels(CalcController controller) {
    }

    /**
     * Returns the labels of the key, or null for a key that keeps its layout's label.
     */
    @Override
    public ButtonLabel labelsFor(int buttonId) {
        switch (buttonId) {
            case R.id.btn_sin: return new ButtonLabel(R.string.keyboard_function_sin, R.string.keyboard_function_arcsin, R.string.keyboard_variable_d);
            case R.id.btn_cos: return new ButtonLabel(R.string.keyboard_function_cos, R.string.keyboard_function_arccos, R.string.keyboard_variable_e);
            case R.id.btn_tan: return new ButtonLabel(R.string.keyboard_function_tan, R.string.keyboard_function_arctan, R.string.keyboard_variable_f);
            case R.id.btn_log10: return new ButtonLabel(R.string.keyboard_function_log10, R.string.keyboard_function_log_n, null);
            case R.id.btn_open_parentheses: return new ButtonLabel(R.string.keyboard_open_parentheses, R.string.keyboard_function_abs, R.string.keyboard_variable_x);
            case R.id.btn_closed_parentheses: return new ButtonLabel(R.string.keyboard_close_parentheses, R.string.keyboard_term_separator, R.string.keyboard_variable_y);
            case R.id.btn_hyp: return new ButtonLabel(R.string.keyboard_function_hyp, R.string.keyboard_operator_factorial, R.string.keyboard_variable_c);
            case R.id.btn_neg: return new ButtonLabel(R.string.keyboard_operator_negative, null, R.string.keyboard_variable_a);
            case R.id.btn_degree: return new ButtonLabel(R.string.keyboard_operator_degree, null, R.string.keyboard_variable_b);
            case R.id.btn_s_to_d: return new ButtonLabel(R.string.keyboard_convert_decimal_fraction, null, R.string.keyboard_variable_z);
            case R.id.btn_eng: return new ButtonLabel(R.string.keyboard_function_eng, null, R.string.keyboard_constant_imaginary);
            case R.id.btn_m_plus: return new ButtonLabel(R.string.keyboard_m_plus, R.string.keyboard_m_minus, R.string.keyboard_variable_m);
            case R.id.btn_rcl: return new ButtonLabel(R.string.keyboard_action_store, R.string.keyboard_action_recall, R.string.keyboard_action_clear_variable);
            default: return null;
        }
    }
}
