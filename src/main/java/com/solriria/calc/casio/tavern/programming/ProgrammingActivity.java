package com.solriria.calc.casio.tavern.programming;

import android.support.v7.app.AppCompatActivity;

/**
 * The program editor's screen; as it stands it only starts.
 */
public class ProgrammingActivity extends AppCompatActivity {

    /** The extra holding the code the editor opens with. */
    public static final String EXTRA_INPUT = "com.solriria.calc.casio.tavern.programming.ProgrammingActivity.EXTRA_INPUT";
}
