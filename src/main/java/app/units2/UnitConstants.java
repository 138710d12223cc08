/*
 * Shared exact BigDecimal constants: SI prefix multipliers, small counting values, and the length
 * and time factors that the ScaledUnit subclasses combine. Every value is built from a decimal
 * string, so it is exact and carries the scale of its text, and several names are aliases for the
 * same object.
 */
package app.units2;

import java.io.DataOutputStream;
import java.math.BigDecimal;

public class UnitConstants {
    /**
     * The SI prefixes, from YOCTO (10^-24) to YOTTA (10^24), are interleaved with the other
     * constants rather than kept in order.
     */
    public static final BigDecimal
        ATTO = new BigDecimal("0.000000000000000001");
    public static final BigDecimal
            CENTI = new BigDecimal("0.01");
    public static final BigDecimal
            DAYS_PER_WEEK = new BigDecimal("7");
    public static final BigDecimal
            DECI = new BigDecimal("0.1");
    public static final BigDecimal
            TEN = new BigDecimal("10");
    public static final BigDecimal
            EXA = new BigDecimal("1000000000000000000");
    public static final BigDecimal
            FEMTO = new BigDecimal("0.000000000000001");
    public static final BigDecimal
            GIGA = new BigDecimal("1000000000");
    public static final BigDecimal
            HUNDRED = new BigDecimal("100");
    public static final BigDecimal
            THOUSAND = new BigDecimal("1000");
    public static final BigDecimal
            MEGA = new BigDecimal("1000000");
    /**
     * Same object as CENTI, so == between the two is true.
     */
    public static final BigDecimal
            CENTI_SCALE = CENTI;
    /**
     * Exact: 1 foot is 0.3048 m, which gives this constant a scale of 4.
     */
    public static final BigDecimal
            FEET_TO_METERS = new BigDecimal("0.3048");
    /**
     * 0.3048 ÷ 12 = 0.0254, so 12 inches equal one foot here.
     */
    public static final BigDecimal
            INCH_TO_METERS = new BigDecimal("0.0254");
    /**
     * Alias of THOUSAND; both names refer to the same object.
     */
    public static final BigDecimal
            KILO = THOUSAND;
    /**
     * 5280 × 0.3048 = 1609.344, so a mile here is 5280 feet.
     */
    public static final BigDecimal
            MILE_TO_METERS = new BigDecimal("1609.344");
    public static final BigDecimal
            MICRO = new BigDecimal("0.000001");
    public static final BigDecimal
            MILLI = new BigDecimal("0.001");
    /**
     * Alias of MILLI; both names refer to the same object.
     */
    public static final BigDecimal
            MILLI_SCALE = MILLI;
    public static final BigDecimal
            SIXTY = new BigDecimal("60");
    public static final BigDecimal
            NANO = new BigDecimal("0.000000001");
    public static final BigDecimal
            PETA = new BigDecimal("1000000000000000");
    public static final BigDecimal
            PICO = new BigDecimal("0.000000000001");
    public static final BigDecimal
            TEN_THOUSANDTH = new BigDecimal("0.0001");
    /**
     * Equal in value and scale to NANO but a separate instance, so equals is true while == is
     * false.
     */
    public static final BigDecimal
            NANO_FACTOR = new BigDecimal("0.000000001");
    /**
     * 60 × 60; the per-hour ScaledUnit subclasses multiply it by distance factors such as
     * MILE_TO_METERS.
     */
    public static final BigDecimal
            SECONDS_PER_HOUR = new BigDecimal("3600");
    public static final BigDecimal
            TERA = new BigDecimal("1000000000000");
    public static final BigDecimal
            YOCTO = new BigDecimal("0.000000000000000000000001");
    public static final BigDecimal
            YOTTA = new BigDecimal("1000000000000000000000000");
    public static final BigDecimal
            ZEPTO = new BigDecimal("0.000000000000000000001");
    public static final BigDecimal
            ZETTA = new BigDecimal("1000000000000000000000");
    private InterruptedException interruptPlaceholder() {
        return null;
    }

    private TypeNotPresentException typePlaceholder() {
        return null;
    }

    protected DataOutputStream outputPlaceholder() {
        return null;
    }

    protected Character charPlaceholder() {
        return null;
    }

    protected AssertionError pendingAssertion;

    public IllegalStateException illegalState;
    private Long cachedTotal;
}
