package app.calc.core;

import app.expr.Expression;
import app.settings.SettingsBase;
import engine.config.EvaluateConfig;

/**
 * The forms a result can be shown in: its outputs formatted with the display settings, and the
 * other forms of the result worked out with an evaluation config. A form that does not apply is
 * null.
 */
public interface Displayable {

    /**
     * Returns the outputs formatted with the given display settings.
     */
    Expression format(SettingsBase settings);

    /**
     * Returns the result worked out again from its inputs with the given config.
     */
    OutputResult formatWith(EvaluateConfig config);

    /**
     * Returns the exact, reduced form, or null.
     */
    OutputResult reduceWith(EvaluateConfig config);

    /**
     * Returns the simplified form (a mixed fraction for a fraction), or null.
     */
    OutputResult simplifyWith(EvaluateConfig config);

    /**
     * Returns the expanded form (the decimal for a fraction), or null.
     */
    OutputResult expandWith(EvaluateConfig config);

    /**
     * Returns the symbolic form, or null.
     */
    OutputResult toSymbolic(EvaluateConfig config);

    /**
     * Returns the numeric form, or null.
     */
    OutputResult toNumeric(EvaluateConfig config);
}
