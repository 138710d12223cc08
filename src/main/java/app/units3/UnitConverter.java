/*
 * Defines units as scale factors against a shared base and routes conversion through
 * ConversionHelper.convert. Every nested subclass except IdentityUnit holds one constant
 * BigDecimal factor. Its toBase divides by that factor to 30 decimal places with HALF_UP rounding,
 * and its fromBase multiplies by it exactly. convertTo calls this unit's fromBase and then the
 * target's toBase, so a conversion computes v times the source factor divided by the target
 * factor. IdentityUnit returns values unchanged both ways.
 */
package app.units3;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class UnitConverter extends Unit {

    /**
     * The division fixes scale 30, so a quotient that never terminates is rounded rather than
     * throwing ArithmeticException. The factor is nonzero in every subclass, so it never divides
     * by zero.
     */
    public abstract BigDecimal toBase(BigDecimal v);
    /**
     * The multiplication is exact, so the result's scale is the input's plus the factor's. For
     * example, 2.5 times 0.01 gives 0.025 at scale 3, so fromBase(toBase(v)) carries at least 30
     * decimal places.
     */
    public abstract BigDecimal fromBase(BigDecimal v);

    @Override
    public BigDecimal convertTo(BigDecimal v, Unit target) {
        // The cast throws ClassCastException when target is a Unit but not a UnitConverter. A null
        // target passes the cast and fails inside convert when its toBase is called.
        return app.units3.ConversionHelper.convert(v, this, (UnitConverter) target);
    }

    @Override
    public boolean isSupported(String s) {
        // Acceptance rests wholly on DecimalFormats.isNumeric. No nested class overrides this, so
        // every unit accepts the same strings.
        return DecimalFormats.isNumeric(s);
    }

    /**
     * Twice this factor equals OneMilliUnitA's, so converting 2 of this unit into OneMilliUnitA
     * returns 1 at scale 30.
     */
    public static class FiveHundredMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00056826125");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * toBase(1) gives 10 at scale 30 and fromBase(10) gives 1.0 at scale 1. Converting 5 into
     * CentiUnit gives 5 × 0.1 / 0.01 = 50.
     */
    public static class DeciUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.1");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * The factor has 26 decimal places, so fromBase adds 26 to its input's scale while toBase
     * still returns scale 30.
     */
    public static class SixMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00000591938802083333333333");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * fromBase(1) yields 0.000473176473 at scale 12. toBase of that value yields 1 at scale 30
     * because the division is exact.
     */
    public static class PintUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000473176473");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * This factor is twice NineMilliUnit's and four times FourMilliUnit's, so converting 1 of this
     * unit into FourMilliUnit gives 4.
     */
    public static class EighteenMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.01818436");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Twenty times this factor equals FiveHundredMicroUnit's, so converting 1 of that unit into
     * this one gives 20.
     */
    public static class TwentyEightMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000284130625");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Thirty-six of these make one ImperialBarrelUnit, and one of these is four OneMilliUnitA,
     * since 0.00454609 / 0.0011365225 = 4 exactly.
     */
    public static class FourMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00454609");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * fromBase(1) returns the factor itself at scale 24. Inside convert, the target's toBase then
     * rescales the result to 30.
     */
    public static class NinetyEightNanoUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000000098656467013888888");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Converting 1 of this unit into FourMilliUnit gives 2, because this factor is exactly double
     * 0.00454609.
     */
    public static class NineMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00909218");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * The factor exceeds 1, so toBase shrinks values. toBase(1) is 0.000000001 padded to scale 30,
     * while fromBase(1) is 1000000000 at scale 0.
     */
    public static class BillionUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("1000000000");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * toBase(3) gives 300000 at scale 30, since 3 / 0.00001 is exact before padding.
     */
    public static class TenMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00001");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Sixteen of these make one PintUnit and 128 make one ThreeMilliUnit, as the products of the
     * factor literals show exactly.
     */
    public static class FluidOunceUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000295735295625");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Eight times FourMilliUnit's factor, so converting 1 of this unit into FourMilliUnit gives 8.
     */
    public static class ThirtySixMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.03636872");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Converting 1 of this unit into FourMilliUnit gives 36: fromBase(1) is 0.16365924, and
     * dividing that by 0.00454609 is exact.
     */
    public static class ImperialBarrelUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.16365924");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * This is another 26-place factor, so fromBase(v) has v's scale plus 26, and results through
     * convert are still rounded to 30 places.
     */
    public static class FiftyNineNanoUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00000005919388020833333333");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * toBase(1) is 4000 at scale 30. Converting 4 of this unit into OneMilliUnitB gives 1.
     */
    public static class QuarterMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00025");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Eight PintUnit make one of these, and 42 of these make one BarrelUnit.
     */
    public static class ThreeMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.003785411784");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * toBase(1) gives 20000000 at scale 30, and fromBase(2) gives 0.00000010 at scale 8.
     */
    public static class FiftyNanoUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00000005");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Converting 1 of this unit into ThreeMicroUnit gives 5, and 1.6 of these make one
     * TwentyEightMicroUnit.
     */
    public static class SeventeenMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000177581640625");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Converting 1 of this unit into CubicFootUnit gives 27, since 0.764554857984 / 0.028316846592
     * is exact.
     */
    public static class CubicYardUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.764554857984");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Eight of these equal one TwentyEightMicroUnit. fromBase adds 16 to the input's scale.
     */
    public static class ThreeMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0000035516328125");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Its factor times BillionUnit's is exactly 1, so converting v from BillionUnit into this unit
     * multiplies v by 10^18.
     */
    public static class NanoUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000000001");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Both methods return the argument object itself, with no rounding. As convert's target it
     * leaves v times the source factor unrounded. As convert's source, the target's division still
     * rounds to 30 places.
     */
    public static class IdentityUnit extends UnitConverter {
        @Override public BigDecimal toBase(BigDecimal v) {
            return v;
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v;
        }
    }

    /**
     * One hundred of these make one CentiUnit, and toBase(1) is 10000 at scale 30.
     */
    public static class HundredMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0001");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Same factor as MicroUnit, so converting between the two returns the input's value at scale
     * 30.
     */
    public static class OneMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000001");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Three of these make one FifteenMicroUnit, and toBase(1) is 200000 at scale 30.
     */
    public static class FiveMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000005");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * fromBase(1000) gives 4.40488377086000 at scale 14, since the factor has 14 decimal places.
     */
    public static class FourPointFourMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00440488377086");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * A factor above 1 with 9 decimals: fromBase(1) returns it at scale 9, and toBase(1) is its
     * reciprocal rounded to 30 places.
     */
    public static class OneTwoEightyTwoUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("4168181825.440579584");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * A 26-place factor: fromBase(v) gains 26 decimal places, and toBase rounds HALF_UP at the
     * thirtieth.
     */
    public static class OnePointOneEightMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00000118387760416666666666");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * toBase(1) is 100 at scale 30, and converting 1 of this unit into OneMilliUnitB gives 10.
     */
    public static class CentiUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.01");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Five TwentyEightMicroUnit make one of these, and four of these make one
     * FiveHundredMicroUnit.
     */
    public static class HundredFortyMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0001420653125");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Its factor is two FiveHundredMicroUnit and a quarter of FourMilliUnit, and it differs from
     * OneMilliUnitB's 0.001.
     */
    public static class OneMilliUnitA extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0011365225");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Converting 1 of this unit into ThreeMilliUnit gives 42, an exact quotient padded to scale
     * 30.
     */
    public static class BarrelUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.158987294928");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Same factor as OneMilliUnit. One CentiUnit is ten of these, and one QuarterMilliUnit is a
     * quarter of one.
     */
    public static class OneMilliUnitB extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.001");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Identical factor to OneMicroUnit, so either gives the same numeric results in convert.
     */
    public static class MicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000001");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * toBase(3) gives 200000 at scale 30, and one of these converts to 3 FiveMicroUnit.
     */
    public static class FifteenMicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000015");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * 1728 of these make one CubicFootUnit, and 231 make one ThreeMilliUnit. fromBase adds 12 to
     * the input's scale.
     */
    public static class CubicInchUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000016387064");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Converting 1 of this unit into CubicInchUnit gives 1728, and 27 of these make one
     * CubicYardUnit.
     */
    public static class CubicFootUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.028316846592");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

    /**
     * Computes exactly as OneMilliUnitB does. For example, fromBase(7) gives 0.007 at scale 3, and
     * toBase(0.007) gives 7 at scale 30.
     */
    public static class OneMilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.001");
        @Override public BigDecimal toBase(BigDecimal v) {
            return v.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override public BigDecimal fromBase(BigDecimal v) {
            return v.multiply(factor);
        }
    }

}
