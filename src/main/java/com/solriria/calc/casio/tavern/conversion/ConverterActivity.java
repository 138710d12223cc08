package com.solriria.calc.casio.tavern.conversion;

import android.support.v7.app.AppCompatActivity;

import app.expr.Expression;

/**
 * The unit converter screen; as it stands it only starts.
 */
public class ConverterActivity extends AppCompatActivity {

    /** The expression that the converter starts with, handed over by the screen that starts it. */
    public static Expression expression;
}
