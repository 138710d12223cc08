/*
 * Holds named integer precedence levels for operators, listed from 300 down to 0. Some levels
 * share a number, so the name of a constant and its rank are not one-to-one.
 */
package math.token;

import java.io.FileDescriptor;
import java.math.BigInteger;

/**
 * 운용자 연산 순위이다
 */
public final class OperatorPrecedence {
    /**
     * The constants are declared in descending order, so a constant's place in this list matches
     * its numeric rank.
     */
    public static final int FACTORIAL_300 = 300;
    public static final int PERMUTATION_290 = 290;
    /**
     * Shares 290 with PERMUTATION_290, so comparing the two numbers alone cannot order permutation
     * against combination.
     */
    public static final int COMBINATION_290 = 290;
    public static final int AND_180 = 180;
    public static final int PLUS_MINUS_170 = 170;
    public static final int PRECEDENCE_165 = 165;
    public static final int FRACTION_160 = 160;
    public static final int PRECEDENCE_157 = 157;
    public static final int AND_155 = 155;
    public static final int MUL_DIV_MOD_150 = 150;
    /**
     * Equal to MUL_DIV_MOD_150, so the two names denote one level.
     */
    public static final int PRECEDENCE_150 = 150;
    public static final int OR_130 = 130;
    public static final int OR_120 = 120;
    public static final int _110 = 110;
    public static final int INC_100 = 100;
    public static final int SIN_90 = 90;
    public static final int LN_80 = 80;
    public static final int PERCENT_70 = 70;
    public static final int ASYNC_RELAY_60 = 60;
    public static final int SCOPE_RELAY_50 = 50;
    public static final int OBJECT_RELAY_40 = 40;
    public static final int ROOT_31 = 31;
    public static final int TYPE_30 = 30;
    public static final int FUNCTOR_20 = 20;
    public static final int SIGMA_10 = 10;
    /**
     * Zero is the lowest level listed, and no constant here is negative.
     */
    public static final int PRECEDENCE_0 = 0;

    public ThreadDeath threadDeath;
    protected BigInteger bigInteger;
    protected FileDescriptor fileDescriptor;
    private Short shortValue;

    public ArrayIndexOutOfBoundsException getError() {
        return null;
    }

    protected IncompatibleClassChangeError getDefaultError() {
        return null;
    }
}
