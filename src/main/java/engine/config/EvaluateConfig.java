/*
 * Carries the options that steer expression evaluation: angle unit, symbolic or decimal form,
 * complex output style, rounding, kept variables, engine choice and several display flags.
 * Instances come from create() with field defaults, from createFromContext, which maps stored
 * preferences through fromSettings, or by copying an existing config. Most setters return this so
 * calls can be chained, but several return void and end a chain. The kept-variable set is final
 * and changed in place, and the copy constructor gives the new object its own set, unlike copy()
 * and clone().
 */
package engine.config;

import android.content.Context;

import app.formula.VariableMode;
import app.settings.AppPreferences;
import app.settings.SettingsBase;
import app.math.eval.radix.NumberBits.BitWidth;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

public class EvaluateConfig implements Serializable, Cloneable {
    /**
     * Values meant for roundingMode, which starts at ROUND_DOWN; setRoundingMode and fromSettings
     * store whatever int they are given without checking it against these two.
     */
    public static final int ROUND_UP = 0;
    public static final int ROUND_DOWN = 1;
    /**
     * Final and never reassigned, so the set is only ever filled or emptied, and every config
     * holding this reference sees the same changes.
     */
    private final android.support.v4.util.ArraySet<String> variablesToBeKept = new android.support.v4.util.ArraySet<>();
    private AngleMode angleUnit = AngleMode.RADIAN;
    private ExprForm calculateType = ExprForm.SYMBOLIC;
    private ComplexFormat outputFormat = ComplexFormat.NORMAL;
    private ComplexFormat complexOutputType = ComplexFormat.COMPLEX;
    private boolean complexMode = false;
    private boolean keepAllVariable = false;
    /**
     * Read and written only through getBitWidth and setBitWidth; fromSettings never sets it, so
     * configs built from preferences keep null here.
     */
    private BitWidth customFunctions = null; // can be null
    private boolean autoSimplify = true;
    private VariableMode variableType = VariableMode.SINGLE_VAR;
    private boolean preserveOrder = true;
    /**
     * Has no initializer, so create() leaves it null; fromSettings always sets SYMJA.
     */
    private EngineType engineType;
    private boolean trimZeros = true;
    private boolean displayHint = true;
    @RoundingMode
    private int roundingMode = ROUND_DOWN;
    private boolean strictMode = false;
    /**
     * Stays 100 in every instance: there is no setter, and each construction path starts from this
     * initializer.
     */
    private int maxDepth = 100;

    /**
     * Private, so outside code gets instances through create(), copyOf, createFromContext or the
     * copy constructor; every field keeps its initializer value.
     */
    private EvaluateConfig() {
    }

    /**
     * Copies field by field through the setters; a null source returns early and leaves all
     * defaults. Kept names are added into this object's own new set, so later edits to either
     * config's set stay separate. maxDepth is not copied, but both hold the same fixed 100.
     */
    public EvaluateConfig(EvaluateConfig other) {
        if (other == null)
            return;
        this.setAngleUnit(other.getAngleUnit());
        this.setCalculateType(other.getCalculateType());
        this.setOutputFormat(other.outputFormat);
        this.setComplexOutputType(other.complexOutputType);
        this.setComplexMode(other.complexMode);
        this.keepVariables(other.variablesToBeKept);
        this.setKeepAllVariable(other.keepAllVariable);
        this.setBitWidth(other.customFunctions);
        this.setAutoSimplify(other.autoSimplify);
        this.setVariableType(other.variableType);
        this.setPreserveOrder(other.preserveOrder);
        this.setEngineType(other.engineType);
        this.setTrimZeros(other.trimZeros);
        this.setDisplayHint(other.displayHint);
        this.setRoundingMode(other.roundingMode);
        this.strictMode = other.strictMode;
    }

    public static EvaluateConfig create() {
        return new EvaluateConfig();
    }

    /**
     * Loads the saved preferences for the given Android context and converts them through
     * fromSettings, building a new config on each call.
     */
    public static EvaluateConfig createFromContext(Context context) {
        return EvaluateConfig.fromSettings(AppPreferences.load(context));
    }

    /**
     * Tolerates null: a null argument yields a fresh default config instead of throwing, otherwise
     * the result is copy(), which shares the kept-variable set.
     */
    public static EvaluateConfig copyOf(EvaluateConfig other) {
        if (other != null) {
            return other.copy();
        }
        return EvaluateConfig.create();
    }

    /**
     * Starts from defaults and overrides most options from the settings; variableType,
     * complexMode, keepAllVariable, outputFormat and the bit width keep their defaults. A false
     * isSymbolic maps to DECIMAL, and the engine is set to SYMJA whatever the settings hold.
     */
    private static EvaluateConfig fromSettings(SettingsBase base) {
        EvaluateConfig config = EvaluateConfig.create();
        config.setRoundingMode(base.getRoundingMode());
        config.setCalculateType(base.isSymbolic() ? ExprForm.SYMBOLIC : ExprForm.DECIMAL);
        config.setPreserveOrder(base.isPreserveOrder());
        config.keepVariables(base.getKeptVariables());
        config.setAutoSimplify(base.isAutoSimplify());
        config.setEngineType(EngineType.SYMJA);
        config.setAngleUnit(base.getAngleUnit());
        config.setTrimZeros(base.isTrimZeros());
        config.setDisplayHint(base.isDisplayHint());
        config.setComplexOutputType(base.getComplexOutputType());
        config.setStrictMode(base.isStrictMode());
        return config;
    }

    public EvaluateConfig setVariableType(VariableMode variableType) {
        this.variableType = variableType;
        return this;
    }

    public EvaluateConfig setAngleUnit(AngleMode angleUnit) {
        this.angleUnit = angleUnit;
        return this;
    }

    public EvaluateConfig setCalculateType(ExprForm calculateType) {
        this.calculateType = calculateType;
        return this;
    }

    public EvaluateConfig setComplexOutputType(ComplexFormat complexOutputType) {
        this.complexOutputType = complexOutputType;
        return this;
    }

    /**
     * Adds to the existing names rather than replacing them; call clearVariables first to start
     * over. A name already present is not stored twice.
     */
    public EvaluateConfig keepVariables(Set<String> keptVariables) {
        this.variablesToBeKept.addAll(keptVariables);
        return this;
    }

    /**
     * With no arguments nothing is added; duplicates collapse as in keepVariables.
     */
    public EvaluateConfig keepNamedVariables(String... vars) {
        this.variablesToBeKept.addAll(Arrays.asList(vars));
        return this;
    }

    public void setRoundingMode(@RoundingMode int roundingMode) {
        this.roundingMode = roundingMode;
    }

    public void setBitWidth(BitWidth customFunctions) {
        this.customFunctions = customFunctions;
    }

    public void setEngineType(EngineType engineType) {
        this.engineType = engineType;
    }

    public void setPreserveOrder(boolean preserveOrder) {
        this.preserveOrder = preserveOrder;
    }

    /**
     * keepAllVariable wins over the set: when it is true, isVariableKept("x") returns true even
     * with an empty set; otherwise only membership decides.
     */
    public boolean isVariableKept(String var) {
        return this.keepAllVariable || this.variablesToBeKept.contains(var);
    }

    public EvaluateConfig setOutputFormat(ComplexFormat outputFormat) {
        this.outputFormat = outputFormat;
        return this;
    }

    public void setAutoSimplify(boolean autoSimplify) {
        this.autoSimplify = autoSimplify;
    }

    public boolean isPreserveOrder() {
        return this.preserveOrder;
    }

    public EvaluateConfig setComplexMode(boolean complexMode) {
        this.complexMode = complexMode;
        return this;
    }

    public boolean isAutoSimplify() {
        return this.autoSimplify;
    }

    /**
     * Delegates to copy(), so a clone shares the kept-variable set exactly as a copy does.
     */
    @Override
    public Object clone() {
        return copy();
    }

    public EvaluateConfig setKeepAllVariable(boolean keepAllVariable) {
        this.keepAllVariable = keepAllVariable;
        return this;
    }

    public ComplexFormat getComplexOutputType() {
        return this.complexOutputType;
    }

    public AngleMode getAngleUnit() {
        return this.angleUnit;
    }

    public EvaluateConfig setTrimZeros(boolean trimZeros) {
        this.trimZeros = trimZeros;
        return this;
    }

    public ExprForm getCalculateType() {
        return this.calculateType;
    }

    public void setDisplayHint(boolean displayHint) {
        this.displayHint = displayHint;
    }

    public ComplexFormat getOutputFormat() {
        return this.outputFormat;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public EvaluateConfig clearVariables() {
        this.variablesToBeKept.clear();
        return this;
    }

    public boolean isComplexMode() {
        return this.complexMode;
    }

    // Shallow copy: the set of kept variables is shared with the original.
    public EvaluateConfig copy() {
        // Implementing Cloneable lets super.clone() succeed, copying every field value including
        // the set reference; the catch branch would return a default config and lose all settings.
        try {
            return (EvaluateConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return EvaluateConfig.create();
        }
    }

    public VariableMode getVariableType() {
        return this.variableType;
    }

    public BitWidth getBitWidth() {
        return this.customFunctions;
    }

    public EngineType getEngineType() {
        return this.engineType;
    }

    public boolean isTrimZeros() {
        return this.trimZeros;
    }

    public boolean isDisplayHint() {
        return this.displayHint;
    }

    @RoundingMode
    public int getRoundingMode() {
        return this.roundingMode;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public int getMaxDepth() {
        return maxDepth;
    }

    /**
     * Includes only the angle, form, complex and kept-variable options; rounding, engine, strict
     * mode, depth and the other flags do not appear in the text.
     */
    @Override
    public String toString() {
        return "EvaluateConfig{" +
                "angleUnit=" + angleUnit +
                ", calculateType=" + calculateType +
                ", outputFormatType=" + outputFormat +
                ", complexOutputType=" + complexOutputType +
                ", complexMode=" + complexMode +
                ", variablesToBeKept=" + variablesToBeKept +
                ", keepAllVariable=" + keepAllVariable +
                '}';
    }

    /**
     * SYMJA is the only value fromSettings assigns; create() leaves the engine null.
     */
    public enum EngineType {
        SYMJA,
        JSX
    }

    /**
     * Declares no elements and enforces no range, so it adds no check to the rounding setter or
     * getter.
     */
    public @interface RoundingMode {
    }
}
