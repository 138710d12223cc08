/*
 * Defines volume-rate units as subclasses that each pair an exact factor with two inverse steps:
 * fromBase multiplies a value by the factor, and toBase divides by it, rounding half up to 30
 * decimal places. VolumeConverter chains them as source.fromBase then target.toBase, so a
 * conversion is the value times the source factor divided by the target factor. The per-day,
 * per-hour and per-minute variants build their factor at construction by multiplying a shared
 * constant by 86400, 24 or 1440. The shared constants are superclass instance fields, so they are
 * initialized before any subclass factor field reads them.
 */
package app.units.volume;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class VolumeUnit extends Unit {
    /**
     * These are instance fields, not static ones, so every unit object carries its own copies;
     * each is built from a string, which keeps the written decimal digits exact.
     */
    final BigDecimal microFactor = new BigDecimal("0.000001");
    final BigDecimal ukGallon = new BigDecimal("0.00454609");
    final BigDecimal cubicFeet = new BigDecimal("0.028316846592");
    final BigDecimal milli = new BigDecimal("0.001");
    final BigDecimal usGallon = new BigDecimal("0.003785411784");
    final BigDecimal cubicInch = new BigDecimal("0.000016387064");
    final BigDecimal billion = new BigDecimal("1000000000");
    final BigDecimal minutesPerDay = new BigDecimal("1440");
    final BigDecimal acreFootFactor = new BigDecimal("4168181825.440579584");
    final BigDecimal hoursPerDay = new BigDecimal("24");
    final BigDecimal secondsPerDay = new BigDecimal("86400");

    /**
     * Every subclass except Identity2 implements this as a division by its factor, rounded half up
     * to 30 fractional digits; VolumeConverter applies it to the target unit.
     */
    public abstract BigDecimal toBase(BigDecimal value);

    /**
     * The inverse step: every subclass except Identity2 multiplies exactly by the same factor, and
     * VolumeConverter applies it to the source unit first.
     */
    public abstract BigDecimal fromBase(BigDecimal base);

    /**
     * The cast means the target must be a VolumeUnit; any other units2 Unit throws
     * ClassCastException before conversion.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return VolumeConverter.convert(value, this, (VolumeUnit) target);
    }

    /**
     * Relies on DecimalFormats.isNumeric, so this unit accepts exactly the strings that method
     * accepts.
     */
    @Override
    public boolean isSupported(String value) {
        return DecimalFormats.isNumeric(value);
    }

    /**
     * Static, reads none of the factors, and returns BigDecimal.ZERO on each call.
     */
    public static BigDecimal inputStream() {
        return BigDecimal.ZERO;
    }

    /**
     * Both directions return the input as is. Converting from this unit therefore costs one
     * division by the target factor, and converting into it costs one exact multiplication with no
     * rounding.
     */
    public static class Identity2 extends VolumeUnit {

        @Override
        public BigDecimal toBase(BigDecimal value) {
            // identity conversion
            return value;
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base;
        }
    }

    public static class MicroDay extends VolumeUnit {
        /**
         * Superclass field initializers have already run when this one does, so microFactor and
         * secondsPerDay are set; the product is 0.086400, whose scale 6 is the sum of the operand
         * scales.
         */
        private final BigDecimal factor = microFactor.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class MicroMinute extends VolumeUnit {
        /**
         * 0.000001 times 1440 gives 0.001440; toBase(1) is then 694.4 with the 4 repeating, cut at
         * 30 places.
         */
        private final BigDecimal factor = microFactor.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class MicroHour extends VolumeUnit {
        /**
         * Factor 0.000024, so fromBase(2) returns 0.000048 exactly.
         */
        private final BigDecimal factor = microFactor.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * Uses microFactor directly with no field of its own; toBase(3) gives 3000000 followed by 30
     * zero decimals.
     */
    public static class Micro extends VolumeUnit {

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(microFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(microFactor);
        }
    }

    public static class CubicFootDay extends VolumeUnit {
        /**
         * 0.028316846592 times 86400 is 2446.575545548800, keeping the 12-digit scale of
         * cubicFeet.
         */
        private final BigDecimal factor = cubicFeet.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class CubicFootMinute extends VolumeUnit {
        /**
         * Times 1440 gives 40.776259092480; toBase divides by that at scale 30.
         */
        private final BigDecimal factor = cubicFeet.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class CubicFootHour extends VolumeUnit {
        /**
         * Times 24 gives 0.679604318208, so fromBase(1) returns exactly that value.
         */
        private final BigDecimal factor = cubicFeet.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * Divides and multiplies by cubicFeet itself; fromBase(10) gives 0.283168465920, still at
     * scale 12.
     */
    public static class CubicFoot extends VolumeUnit {

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(cubicFeet, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(cubicFeet);
        }
    }

    public static class UsGallonDay extends VolumeUnit {
        /**
         * 0.003785411784 times 86400 is 327.059578137600, computed once per object at
         * construction.
         */
        private final BigDecimal factor = usGallon.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class UsGallonMinute extends VolumeUnit {
        /**
         * Times 1440 gives 5.450992968960, so one unit of this rate becomes that many base units
         * through fromBase.
         */
        private final BigDecimal factor = usGallon.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class UsGallonHour extends VolumeUnit {
        /**
         * Times 24 gives 0.090849882816; toBase of that same value returns 1 with 30 zero
         * decimals.
         */
        private final BigDecimal factor = usGallon.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * fromBase(2) yields 0.007570823568; VolumeConverter then divides that by the target's factor.
     */
    public static class UsGallon extends VolumeUnit {

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(usGallon, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(usGallon);
        }
    }

    public static class UkGallonDay extends VolumeUnit {
        /**
         * 0.00454609 times 86400 gives 392.78217600, at the 8-digit scale of ukGallon.
         */
        private final BigDecimal factor = ukGallon.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class UkGallonMinute extends VolumeUnit {
        /**
         * Times 1440 gives 6.54636960, and toBase rounds its quotient half up at 30 places.
         */
        private final BigDecimal factor = ukGallon.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class UkGallonHour extends VolumeUnit {
        /**
         * Times 24 gives 0.10910616.
         */
        private final BigDecimal factor = ukGallon.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * Converting 1 UkGallon to UsGallon: fromBase gives 0.00454609, which the target then divides
     * by 0.003785411784 at scale 30.
     */
    public static class UkGallon extends VolumeUnit {

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(ukGallon, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(ukGallon);
        }
    }

    public static class CubicInchDay extends VolumeUnit {
        /**
         * 0.000016387064 times 86400 gives 1.415842329600.
         */
        private final BigDecimal factor = cubicInch.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class CubicInchMinute extends VolumeUnit {
        /**
         * Times 1440 gives 0.023597372160.
         */
        private final BigDecimal factor = cubicInch.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class CubicInchHour extends VolumeUnit {
        /**
         * Times 24 gives 0.000393289536, still at scale 12.
         */
        private final BigDecimal factor = cubicInch.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * Uses cubicInch unchanged; toBase(0.000016387064) returns 1 padded to 30 decimals.
     */
    public static class CubicInch extends VolumeUnit {

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(cubicInch, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(cubicInch);
        }
    }

    public static class GigaDay extends VolumeUnit {
        /**
         * 1000000000 times 86400 gives 86400000000000, an integer factor with scale 0.
         */
        private final BigDecimal factor = billion.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class GigaMinute extends VolumeUnit {
        /**
         * Times 1440 gives 1440000000000.
         */
        private final BigDecimal factor = billion.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class GigaHour extends VolumeUnit {
        /**
         * Times 24 gives 24000000000, so toBase(48000000000) returns 2 at scale 30.
         */
        private final BigDecimal factor = billion.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * Uses billion unchanged; fromBase(0.5) returns 500000000.0 because multiply keeps the input's
     * one-digit scale.
     */
    public static class Giga extends VolumeUnit {
        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(billion, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal baseValue) {
            return baseValue.multiply(billion);
        }
    }

    public static class MilliDay extends VolumeUnit {
        /**
         * 0.001 times 86400 gives 86.400.
         */
        private final BigDecimal factor = milli.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class MilliMinute extends VolumeUnit {
        /**
         * Times 1440 gives 1.440.
         */
        private final BigDecimal factor = milli.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class MilliHour extends VolumeUnit {
        /**
         * Times 24 gives 0.024; toBase(0.048) is 2 at scale 30.
         */
        private final BigDecimal factor = milli.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * Uses milli unchanged; toBase(1) returns 1000 at scale 30, and fromBase(1000) returns 1.000.
     */
    public static class Milli extends VolumeUnit {
        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(milli, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal baseValue) {
            return baseValue.multiply(milli);
        }
    }

    public static class AcreFootDay extends VolumeUnit {
        /**
         * acreFootFactor times 86400 gives 360130909718066.076057600, at scale 9.
         */
        private final BigDecimal factor = acreFootFactor.multiply(secondsPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class AcreFootMinute extends VolumeUnit {
        /**
         * Times 1440 gives 6002181828634.434600960.
         */
        private final BigDecimal factor = acreFootFactor.multiply(minutesPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class AcreFootHour extends VolumeUnit {
        /**
         * Times 24 gives 100036363810.573910016.
         */
        private final BigDecimal factor = acreFootFactor.multiply(hoursPerDay);

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class Day extends VolumeUnit {
        /**
         * Refers to the shared secondsPerDay object itself; BigDecimal values are immutable, so
         * nothing can change it through this reference. toBase(43200) gives 0.5 at scale 30.
         */
        private final BigDecimal factor = secondsPerDay;

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class Hour extends VolumeUnit {
        /**
         * Factor 24: toBase(6) gives 0.25 at scale 30, and fromBase(0.25) gives 6.00.
         */
        private final BigDecimal factor = hoursPerDay;

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    public static class Minute extends VolumeUnit {
        /**
         * Factor 1440: toBase(720) gives 0.5 at scale 30.
         */
        private final BigDecimal factor = minutesPerDay;

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }

    /**
     * Uses acreFootFactor unchanged, so fromBase(1) returns 4168181825.440579584.
     */
    public static class AcreFoot extends VolumeUnit {
        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(acreFootFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(acreFootFactor);
        }
    }

}
