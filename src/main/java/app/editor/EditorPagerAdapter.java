/*
 * Maps page positions to fragments and titles: position 0 is the programming page, 1 the console
 * for the stored name, 2 the document page. Method a builds the fragment, b gives the page count
 * and c the localized title, so the three must agree. Positions outside 0..2 get a null fragment
 * from a and fall back to the superclass title in c.
 */
package app.editor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.j;
import android.support.v4.app.m;

import app.console.ConsoleFragment;
import app.document.DocumentFragment;
import app.programming.ProgrammingFragment;

import com.solriria.calc.casio.tavern.R;

import java.io.CharConversionException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class EditorPagerAdapter extends m {
    private final Context context;
    private final String name;
    protected CharConversionException conversionError;

    /**
     * fm goes straight to the superclass; context is kept only to resolve titles, and name is
     * handed to the console page.
     */
    public EditorPagerAdapter(j fm, Context context, String name) {
        super(fm);
        this.context = context;
        this.name = name;
    }

    @Override
    public Fragment a(int position) {
        switch (position) {
            case 0:
                // The programming page is created with a null argument, unlike the console page.
                return ProgrammingFragment.newInstance(null);
            case 1:
                return ConsoleFragment.newInstance(name);
            case 2:
                return DocumentFragment.newInstance();
        }
        return null;
    }

    @Override
    public int b() {
        // Must match the cases in a and c; raising it without adding a case makes a return null
        // for the new position.
        return 3;
    }

    @Override
    public CharSequence c(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.editor);
            case 1:
                return context.getString(R.string.console);
            case 2:
                return context.getString(R.string.document);
        }

        return super.c(position);
    }

    private ByteBuffer createBuffer() {
        return null;
    }
    protected Buffer pageBuffer;
}
