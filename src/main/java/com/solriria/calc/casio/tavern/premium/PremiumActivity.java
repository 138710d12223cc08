package com.solriria.calc.casio.tavern.premium;

import android.support.v7.app.AppCompatActivity;

/**
 * The upgrade screen; as it stands it only starts.
 */
public class PremiumActivity extends AppCompatActivity {
}
