package app.settings;

import android.graphics.Typeface;

import app.format2.DisplayFormat;
import app.math.eval.radix.NumberBits;
import engine.config.AngleMode;
import engine.config.ComplexFormat;

import java.util.Set;

/**
 * The settings that evaluation and display read: the stored preferences (AppPreferences) or a
 * fixed fallback (DefaultSettings).
 */
public interface SettingsBase {

    /** Returns the word size of programmer mode. */
    NumberBits.BitWidth getBitSize();

    /** Tells whether Unicode symbols are used in the output. */
    boolean isUnicodeEnabled();

    /** Sets the angle unit used when formatting. */
    void setFormatter(AngleMode angleMode);

    /** Sets the word size of programmer mode. */
    void setBitWidth(NumberBits.BitWidth bitWidth);

    /** Sets the display format of decimal results. */
    void setDisplay(DisplayFormat displayFormat);

    /** Sets the display format of decimal results with its precision. */
    void setDisplayWithPrecision(DisplayFormat displayFormat, int precision);

    /** Turns digit grouping on or off. */
    void setGroupingEnabled(boolean enabled);

    /** Sets the precision of decimal results. */
    void setPrecision(int precision);

    /** Returns the number of lines a result may take. */
    int getLineLimit();

    /** Sets the text put before a result. */
    void setPrefix(String prefix);

    /** Sets the text put after a result. */
    void setSuffix(String suffix);

    /** Turns the showing of trailing zeros on or off. */
    void setShowTrailing(boolean show);

    /** Returns the padding around a result. */
    int getPadding();

    /** Sets the label of a result. */
    void setLabel(String label);

    /** Returns the longest result text shown. */
    int getMaxLength();

    /** Tells whether scrolling is smooth. */
    boolean isSmoothing();

    /** Tells whether results can be edited. */
    boolean isEditable();

    /** Tells whether smart completion is on. */
    boolean isSmartCompleteEnabled();

    /** Sets the pattern numbers are formatted with. */
    void setPattern(String pattern);

    /** Tells whether results scroll. */
    boolean isScrolling();

    /** Tells whether key presses repeat. */
    boolean isRepeating();

    /** Tells whether results are shown. */
    boolean isVisible();

    /** Returns the digit-group separator, or null for none. */
    Character getGroupSeparator();

    /** Returns the decimal separator. */
    char getDecimalSeparator();

    /** Returns the separator of digit groups after the decimal point, or null for none. */
    Character getExponentSeparator();

    /** Tells whether results are formatted automatically. */
    boolean isAutoFormat();

    /** Tells whether colours are inverted. */
    boolean isInverted();

    /** Tells whether changes are animated. */
    boolean isAnimated();

    /** Tells whether results are shown compactly. */
    boolean isCompact();

    /** Tells whether results are trimmed. */
    boolean isTrimmed();

    /** Tells whether names are case sensitive. */
    boolean isCaseSensitive();

    /** Tells whether digit groups are split. */
    boolean isSplitGroups();

    /** Tells whether numbers follow the locale. */
    boolean isLocalized();

    /** Tells whether programmer values are unsigned. */
    boolean isUnsigned();

    /** Tells whether results are shown in scientific notation. */
    boolean isScientific();

    /** Tells whether leading zeros are shown. */
    boolean isLeadingZeros();

    /** Tells whether programmer mode starts in hexadecimal. */
    boolean isHexMode();

    /** Tells whether results have a fixed width. */
    boolean isFixedWidth();

    /** Tells whether extended functions are shown. */
    boolean isExtended();

    /** Tells whether tokens are spaced. */
    boolean isSpaced();

    /** Returns the display format of decimal results. */
    DisplayFormat getDisplayMode();

    /** Returns EvaluateConfig.ROUND_UP or EvaluateConfig.ROUND_DOWN. */
    int getRoundingMode();

    /** Returns the separator written between numerator and denominator. */
    String getFractionSeparator();

    /** Returns the offset of the first result. */
    int getOffset();

    /** Returns the most digits a result shows. */
    int getMaxDigits();

    /** Tells whether a plus sign is shown. */
    boolean isSignDisplayed();

    /** Tells whether the radix is shown beside a number. */
    boolean isRadixVisible();

    /** Tells whether results are rounded. */
    boolean isRounding();

    /** Sets how complex results are written. */
    void setMode(ComplexFormat complexMode);

    /** Returns how complex results are written. */
    ComplexFormat getMode();

    /** Returns the typeface of results. */
    Typeface getTypeface();

    /** Tells whether results are worked out exactly (true) or as decimals (false). */
    boolean isSymbolic();

    /** Tells whether evaluation keeps the order of the terms as typed. */
    boolean isPreserveOrder();

    /** Returns the names of variables that evaluation leaves unsubstituted. */
    Set<String> getKeptVariables();

    /** Tells whether results are simplified. */
    boolean isAutoSimplify();

    /** Returns the angle unit of trigonometric functions. */
    AngleMode getAngleUnit();

    /** Tells whether trailing zeros of decimals are dropped. */
    boolean isTrimZeros();

    /** Tells whether hints are shown with results. */
    boolean isDisplayHint();

    /** Returns how complex results are written. */
    ComplexFormat getComplexOutputType();

    /** Tells whether evaluation rejects doubtful input instead of guessing. */
    boolean isStrictMode();
}
