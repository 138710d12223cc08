/*
 * Builds a divider view from the current theme. It resolves the app's screenListViewDivider
 * attribute, falling back to the platform listDivider, and loads the drawable it names. That
 * drawable is wrapped in a one-layer LayerDrawable and shown center-cropped in a new ImageView.
 * getLabel and getMaxValue return null.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.solriria.calc.casio.tavern.R;

import java.math.BigInteger;
import java.nio.BufferOverflowException;

public class DividerFactory {

    public static View createDividerView(Context context, int resId) {
        TypedValue value = new TypedValue();
        // Fall back to the platform divider when the theme defines none
        if (!context.getTheme().resolveAttribute(R.attr.screenListViewDivider, value, true)) {
            context.getTheme().resolveAttribute(android.R.attr.listDivider,
                value, true);
        }
        // The third argument true to resolveAttribute follows references, so resourceId names the
        // drawable itself rather than an attribute.
        Drawable divider = context.getResources().getDrawable(value.resourceId);
        ImageView view = new ImageView(context);
        // CENTER_CROP scales the divider to fill the view and crops whatever extends past its
        // bounds.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayerDrawable drawable = new LayerDrawable(new Drawable[] { divider, });
        view.setImageDrawable(drawable);
        return view;
    }

    public String getLabel() {
        return null;
    }

    protected BufferOverflowException overflow;
    protected NoClassDefFoundError classError;

    public BigInteger getMaxValue() {
        return null;
    }
}
