package com.solriria.calc.casio.tavern.programming;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the program editor with a piece of code.
 */
public final class ProgramEditorLauncher {

    private ProgramEditorLauncher() {
    }

    /**
     * Starts the program editor with the code as its input.
     */
    public static void open(String code, Context context) {
        Intent intent = new Intent(context, ProgrammingActivity.class);
        intent.putExtra(ProgrammingActivity.EXTRA_INPUT, code);
        context.startActivity(intent);
    }
}
