package com.solriria.calc.casio.tavern.graph;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.graph.GraphFragment;
import app.graph.GraphListFragment;
import app.util.LocaleHelper;

/**
 * The graph screen: shows the graph document that the intent names, Graph1.xml when it names
 * none.
 */
public class GraphActivity extends AppCompatActivity {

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
        if (savedInstanceState == null) {
            String document = getIntent().getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    GraphFragment.newInstance(document != null ? document : GraphListFragment.GRAPH1_FILE)).commit();
        }
    }
}
