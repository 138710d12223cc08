/*
 * Defines area units that convert through a shared base unit, with convertTo passing both units to
 * AreaConverter, which chains source.toBase into target.fromBase. Each nested class makes fromBase
 * the inverse of toBase in one of three ways: the identity, a fixed BigDecimal factor, or a power
 * of ten. For factors, toBase multiplies exactly and fromBase divides at scale 30 with HALF_UP.
 * Most power-of-ten classes use that same split, but SquareCentimetreScaled, Are and
 * SquareKilometre reverse it, multiplying in fromBase and dividing in toBase, so one of their
 * units is a fraction of the base rather than a multiple.
 */
package unit.area;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AreaUnit extends Unit {

    /**
     * The cast throws ClassCastException when target is not an AreaUnit, so area values convert
     * only into other area units.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return AreaConverter.convert(value, this, (AreaUnit) target);
    }

    @Override
    public boolean isSupported(String chars) {
        return DecimalFormats.isNumeric(chars);
    }

   /**
    * Any division in either direction rounds HALF_UP to 30 decimals, so a round trip can differ
    * from the input in scale and in its last places.
    */
   public  abstract BigDecimal fromBase(BigDecimal value);

    public abstract BigDecimal toBase(BigDecimal value);

    /**
     * Both directions return the argument itself, making this the base unit; it adds no rounding
     * on its side of a conversion.
     */
    public static class SquareMetre extends AreaUnit {

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value;
        }
    }

    public static class SquareCentimetre extends AreaUnit {

        /**
         * One unit here is 0.00000000064516 base units: toBase(1000000) gives 0.00064516000000,
         * exact at scale 14.
         */
        private final BigDecimal factor = new BigDecimal("0.00000000064516");
                ;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareMillimetre extends AreaUnit {

        /**
         * toBase(2) gives 2000000, and fromBase(2000000) gives 2 at scale 30.
         */
        private final int exponent = 6;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }
    public static class SquareCentimetreScaled extends AreaUnit {

        /**
         * Reversed split: toBase(5) divides to 0.0005 at scale 30, and fromBase multiplies it back
         * to 5 at scale 30.
         */
        private final int exponent = 4;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class SquareDecimetre extends AreaUnit {

        /**
         * fromBase(9.290304) yields 1 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("9.290304");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareYard extends AreaUnit {

        /**
         * toBase(10) gives 8.36127360, keeping the factor's 8 decimals.
         */
        private final BigDecimal factor = new BigDecimal("0.83612736");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareFoot extends AreaUnit {

        /**
         * fromBase(1) is 1 divided by this factor, rounded to 30 places, about 10.7639.
         */
        private final BigDecimal factor = new BigDecimal("0.09290304");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareDecametre extends AreaUnit {
        /**
         * toBase multiplies by 1000, and fromBase divides by 1000 at scale 30.
         */
        private final int exponent = 3;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class SquareHectometre extends AreaUnit {
        /**
         * toBase(1) gives 100.
         */
        private final int exponent = 2;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }


    public static class Are extends AreaUnit {
        /**
         * Same exponent as SquareHectometre but reversed: toBase(100) gives 1 at scale 30, and
         * fromBase(1) gives 100.
         */
        private final int exponent = 2;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }


    public static class Hectare extends AreaUnit {
        /**
         * toBase(1) gives 10000, and fromBase(5000) gives 0.5 at scale 30.
         */
        private final int exponent = 4;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class Acre extends AreaUnit {

        /**
         * fromBase(4046.8564224) divides without any rounding and gives exactly 1 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("4046.8564224");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }
   public static class Rood extends AreaUnit {

        /**
         * This is exactly a quarter of the Acre factor, so toBase(4) gives 4046.8564224.
         */
        private final BigDecimal factor = new BigDecimal("1011.7141056");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class Perch extends AreaUnit {

        /**
         * 40 times this factor equals the Rood factor, 1011.7141056.
         */
        private final BigDecimal factor = new BigDecimal("25.29285264");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }



    public static class SquareInch extends AreaUnit {

        /**
         * toBase(144) gives 0.09290304, which equals the SquareFoot factor.
         */
        private final BigDecimal factor = new BigDecimal("0.00064516");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareMile extends AreaUnit {

        /**
         * Dividing by this large factor makes small base values shrink fast: fromBase(1) is about
         * 0.000000386 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("2589988.110336");
                ;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class AcreTenth extends AreaUnit {

        /**
         * Exactly one tenth of the Acre factor.
         */
        private final BigDecimal factor = new BigDecimal("404.68564224");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }
    public static class Circle extends AreaUnit {
        /**
         * 0.00064516 divided by 4 is exactly 0.00016129, so the unrounded divide succeeds.
         * Multiplying by new BigDecimal(Math.PI) then carries the full binary expansion of the
         * double, giving about 0.000506707 with many decimal places.
         */
        private final BigDecimal factor = new BigDecimal("0.00064516")
                .divide(new BigDecimal(4))//Math.PI*(d/2)^2
                .multiply(new BigDecimal(Math.PI));

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }
    public static class SquareKilometre extends AreaUnit {
        /**
         * Reversed split: toBase divides by 1000000, so toBase(3) gives 0.000003 at scale 30,
         * while fromBase multiplies.
         */
        private final int exponent = 6;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }
}
