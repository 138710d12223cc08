package com.solriria.calc.casio.tavern.main;

/**
 * The launcher activity.
 */
public class MainActivity extends CalculatorActivity {
}
