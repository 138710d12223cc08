package com.solriria.calc.casio.tavern.main;

import android.os.Bundle;

import com.solriria.calc.casio.tavern.R;

/**
 * The calculator screen: the display above the keyboard.
 */
public class CalculatorActivity extends CalcActivity {

    /**
     * Shows the main layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
