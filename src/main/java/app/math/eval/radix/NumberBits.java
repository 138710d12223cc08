package app.math.eval.radix;

/**
 * Word sizes of the programmer calculator.
 */
public final class NumberBits {

    private NumberBits() {
    }

    /**
     * The number of bits a programmer-mode value is held in.
     */
    public enum BitWidth {
        BIT_8(8),
        BIT_16(16),
        BIT_32(32),
        BIT_64(64);

        private final int bits;

        BitWidth(int bits) {
            this.bits = bits;
        }

        /**
         * Returns the number of bits.
         */
        public int getBits() {
            return bits;
        }
    }
}
