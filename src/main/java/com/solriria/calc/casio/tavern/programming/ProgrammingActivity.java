package com.solriria.calc.casio.tavern.programming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import app.programming.ProgrammingFragment;
import app.util.LocaleHelper;

/**
 * The program editor's screen: the cards of the editor fragment, the first holding the code it
 * was opened with, if any.
 */
public class ProgrammingActivity extends AppCompatActivity {

    /** The extra holding the code the editor opens with. */
    public static final String EXTRA_INPUT = "com.solriria.calc.casio.tavern.programming.ProgrammingActivity.EXTRA_INPUT";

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
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ProgrammingFragment.newInstance(getIntent().getStringExtra(EXTRA_INPUT)))
                    .commit();
        }
    }

    /**
     * Draws the screen again once an editor theme has been chosen: the editor starts the theme
     * picker under request code 0, and a file picked for the editor goes to the fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            recreate();
        }
    }

    /**
     * Drops the opening code from the editor's arguments: the editor stores its cards when it is
     * destroyed, that code among them, so the fragment made again from this state must not add it
     * a second time.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Fragment editor = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (editor != null && editor.getArguments() != null) {
            editor.getArguments().remove(EXTRA_INPUT);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Leaves the program editor.
     */
    public void finishProgramming() {
        finish();
    }
}
