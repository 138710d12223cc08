package com.solriria.calc.casio.tavern.document;

import android.support.v7.app.AppCompatActivity;

/**
 * The document viewer; as it stands it only starts.
 */
public class DocumentActivity extends AppCompatActivity {
}
