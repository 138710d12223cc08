package com.solriria.calc.casio.tavern.graph;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.premium.PremiumActivity;

import app.graph.GraphListFragment;
import app.util.LocaleHelper;

/**
 * The entry editor of a graph document: the list of the document that the intent names. Its
 * result names the document again, for the graph screen to reload.
 */
public class GraphWorkspaceActivity extends AppCompatActivity {

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String document = getIntent().getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE);
        setResult(RESULT_OK, new Intent().putExtra(GraphListFragment.KEY_DOCUMENT_FILE, document));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    GraphListFragment.newInstance(document)).commit();
        }
    }

    /** Tells that the feature needs the premium version, with a button to upgrade. */
    public void showPremiumDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.premium_version)
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(GraphWorkspaceActivity.this, PremiumActivity.class));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
