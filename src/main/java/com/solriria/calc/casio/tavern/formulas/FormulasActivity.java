package com.solriria.calc.casio.tavern.formulas;

import android.support.v7.app.AppCompatActivity;

/**
 * The formulas screen; as it stands it only starts.
 */
public class FormulasActivity extends AppCompatActivity {
}
