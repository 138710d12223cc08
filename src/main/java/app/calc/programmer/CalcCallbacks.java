package app.calc.programmer;

import android.view.View;

import app.math.eval.radix.NumberFormat;

/**
 * The per-key methods of a calculator page, beside those of CalcEngine: what each key of the
 * keyboard does in the page's mode.
 */
public interface CalcCallbacks {

    /** Writes the input in another base. */
    boolean setBase(NumberFormat base, NumberFormat newBase);

    /** Types the digit A. */
    boolean onDigitA();

    /** Types the digit B. */
    boolean onDigitB();

    /** Types the digit C. */
    boolean onDigitC();

    /** Types the digit D. */
    boolean onDigitD();

    /** Types the digit E. */
    boolean onDigitE();

    /** Types the digit F. */
    boolean onDigitF();

    /** Applies bitwise not. */
    boolean onBitwiseNot();

    /** Applies the two's complement negation. */
    boolean onBitwiseNeg();

    /** The √ key. */
    boolean onSqrt();

    /** The log key. */
    boolean onLog();

    /** The ° key. */
    boolean onDegree();

    /** The (−) key. */
    void onNegate();

    /** The decimal separator key. */
    void onComma();

    /** The Ans key. */
    void onAns();

    /** The ×10ˣ key. */
    void onExp();

    /** The x⁻¹ key. */
    boolean onReciprocal();

    /** The % key. */
    boolean onPercent();

    /** The STO key. */
    void onStore();

    /** Clears the memory. */
    void onClearMemory();

    /** The sinh key. */
    void onSinh();

    /** The cosh key. */
    void onCosh();

    /** The tanh key. */
    void onTanh();

    /** The arcsin key. */
    void onAsin();

    /** The arccos key. */
    void onAcos();

    /** The arctan key. */
    void onAtan();

    /** The Pol key on its second place. */
    void onAltPolar();

    /** The x² key on its second place. */
    void onAltSquare();

    /** The xʸ key on its second place. */
    void onAltPower();

    /** The °'" key. */
    boolean onSexagesimal();

    /** The logarithm to a base. */
    boolean onLogBase();

    /** The 10ˣ key. */
    boolean onTenPower();

    /** The eˣ key. */
    void onEPower();

    /** The integral key. */
    boolean onIntegral();

    /** The derivative key. */
    void onDerivative();

    /** The Σ key. */
    void onSum();

    /** The Π key. */
    void onProduct();

    /** The ENG key shifting left. */
    void onEngLeft();

    /** The ENG key shifting right. */
    void onEngRight();

    /** The back key; true when it was used. */
    boolean onEventBack();

    /** The cube root key. */
    boolean onCubeRoot();

    /** The x³ key. */
    boolean onCube();

    /** The RanInt key. */
    void onRandomInt();

    /** The Ran# key. */
    void onRandom();

    /** The e key. */
    void onEuler();

    /** The π key. */
    void onPi();

    /** The mixed fraction key. */
    boolean onMixedFraction();

    /** The ˣ√ key. */
    boolean onRoot();

    /** The Rec key. */
    boolean onRectangular();

    /** The nCr key. */
    void onCombination();

    /** The nPr key. */
    void onPermutation();

    /** The SETUP key. */
    boolean onSetup(View view);
}
