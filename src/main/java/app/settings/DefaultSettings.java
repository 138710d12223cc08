/*
 * Supplies a fixed set of settings values through the SettingsBase interface without reading any
 * stored preferences. Every getter returns a constant except getMode. Every setter discards its
 * argument except setMode, which changes the one piece of mutable state here. Callers can call the
 * setters freely but will read back the same defaults afterwards, apart from the complex mode.
 */
package app.settings;

import android.graphics.Typeface;

import app.math.eval.radix.NumberBits;
import engine.config.AngleMode;
import engine.config.ComplexFormat;
import engine.config.EvaluateConfig;
import app.format2.DisplayFormat;

import java.util.Collections;
import java.util.Set;

public class DefaultSettings implements SettingsBase {
    protected StringBuilder builder;
    public StackTraceElement stackFrame;
    protected StringBuffer textBuffer;
    /**
     * The only field any method reads or writes; it starts as COMPLEX and changes only through
     * setMode.
     */
    private ComplexFormat mode = ComplexFormat.COMPLEX;

    @Override
    public NumberBits.BitWidth getBitSize() {
        return NumberBits.BitWidth.BIT_32;
    }

    @Override
    public boolean isUnicodeEnabled() {
        return false;
    }

    /**
     * Like the other setters here except setMode, this has an empty body, so the given angle mode
     * is dropped and getAngleUnit still returns RADIAN.
     */
    @Override
    public void setFormatter(AngleMode angleMode) {
    }

    /**
     * The argument is dropped: getBitSize keeps returning BIT_32 whatever width is passed here.
     */
    @Override
    public void setBitWidth(NumberBits.BitWidth bitWidth) {
    }

    @Override
    public void setDisplay(DisplayFormat displayFormat) {
    }

    /**
     * Both the format and the precision are ignored; getDisplayMode stays NORMAL.
     */
    @Override
    public void setDisplayWithPrecision(DisplayFormat displayFormat, int precision) {
    }

    @Override
    public void setGroupingEnabled(boolean enabled) {
    }

    @Override
    public void setPrecision(int precision) {
    }

    @Override
    public int getLineLimit() {
        return 10;
    }

    @Override
    public void setPrefix(String prefix) {
    }

    @Override
    public void setSuffix(String suffix) {
    }

    @Override
    public void setShowTrailing(boolean show) {
    }

    @Override
    public int getPadding() {
        return 10;
    }

    @Override
    public void setLabel(String label) {
    }

    @Override
    public int getMaxLength() {
        return 10;
    }

    @Override
    public boolean isSmoothing() {
        return true;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isSmartCompleteEnabled() {
        return true;
    }

    @Override
    public void setPattern(String pattern) {
    }

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Returns null instead of a character, and getExponentSeparator does the same, so callers must
     * handle null before using either value; the decimal separator, by contrast, is a primitive
     * '.' and can never be null.
     */
    @Override
    public Character getGroupSeparator() {
        return null;
    }

    @Override
    public char getDecimalSeparator() {
        return '.';
    }

    @Override
    public Character getExponentSeparator() {
        return null;
    }

    @Override
    public boolean isAutoFormat() {
        return false;
    }

    @Override
    public boolean isInverted() {
        return false;
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public boolean isTrimmed() {
        return false;
    }

    @Override
    public boolean isCaseSensitive() {
        return false;
    }

    @Override
    public boolean isSplitGroups() {
        return false;
    }

    @Override
    public boolean isLocalized() {
        return false;
    }

    @Override
    public boolean isUnsigned() {
        return false;
    }

    @Override
    public boolean isScientific() {
        return false;
    }

    @Override
    public boolean isLeadingZeros() {
        return false;
    }

    @Override
    public boolean isHexMode() {
        return false;
    }

    @Override
    public boolean isFixedWidth() {
        return false;
    }

    @Override
    public boolean isExtended() {
        return false;
    }

    @Override
    public boolean isSpaced() {
        return false;
    }

    @Override
    public DisplayFormat getDisplayMode() {
        return DisplayFormat.NORMAL;
    }

    /**
     * Rounding is reported as the engine's ROUND_DOWN constant even though isRounding returns
     * false; the two are separate constants and do not depend on each other.
     */
    @Override
    public int getRoundingMode() {
        return EvaluateConfig.ROUND_DOWN;
    }

    @Override
    public String getFractionSeparator() {
        return "/";
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public int getMaxDigits() {
        return 32;
    }

    @Override
    public boolean isSignDisplayed() {
        return false;
    }

    @Override
    public boolean isRadixVisible() {
        return false;
    }

    @Override
    public boolean isRounding() {
        return false;
    }

    /**
     * Stores the reference as given with no null check, so a null passed here is what getMode
     * returns afterwards.
     */
    @Override
    public void setMode(ComplexFormat complexMode) {
        this.mode = complexMode;
    }

    @Override
    public ComplexFormat getMode() {
        return this.mode;
    }

    /**
     * Typeface.MONOSPACE is a shared platform constant, so the same instance comes back on every
     * call.
     */
    @Override
    public Typeface getTypeface() {
        return Typeface.MONOSPACE;
    }

    @Override
    public boolean isSymbolic() {
        return true;
    }

    @Override
    public boolean isPreserveOrder() {
        return true;
    }

    /**
     * Collections.emptySet() is immutable, so a caller that tries to add to the returned set gets
     * an UnsupportedOperationException.
     */
    @Override
    public Set<String> getKeptVariables() {
        return Collections.emptySet();
    }

    @Override
    public boolean isAutoSimplify() {
        return true;
    }

    @Override
    public AngleMode getAngleUnit() {
        return AngleMode.RADIAN;
    }

    @Override
    public boolean isTrimZeros() {
        return true;
    }

    @Override
    public boolean isDisplayHint() {
        return true;
    }

    /**
     * Fixed at COMPLEX and not tied to the mode field, so after setMode with another value,
     * getMode and this method disagree.
     */
    @Override
    public ComplexFormat getComplexOutputType() {
        return ComplexFormat.COMPLEX;
    }

    @Override
    public boolean isStrictMode() {
        return false;
    }
}
