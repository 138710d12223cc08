/*
 * Tints the image with a color read from the textColor attribute as a ColorStateList. Each
 * constructor lets the superclass finish and then calls applyAttributes, which stores the list and
 * applies its default color as a color filter. Whenever the drawable state is refreshed or the
 * hotspot moves, the filter is set again to the list's color for the current state.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class TintImageView extends AppCompatImageView {
    public BigDecimal decimal;
    protected UnsupportedEncodingException encodingError;
    protected StringBuilder builder;
    /**
     * Stays null when there is no AttributeSet or the attribute is absent. Both overrides check
     * it, which also covers any call that arrives before applyAttributes has run.
     */
    private ColorStateList tintList;

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public TintImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private RuntimeException createRuntimeException() {
        return null;
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The attribute array has a single entry, so index 0 below is textColor.
            TypedArray attrArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
            tintList = attrArray.getColorStateList(0);
            if (tintList != null) {
                setColorFilter(tintList.getDefaultColor());
            }
            attrArray.recycle();
        }
    }

    @Override
    public void dispatchDrawableHotspotChanged(float x, float y) {
        super.dispatchDrawableHotspotChanged(x, y);
        clearColorFilter();
        // No tint is set when the view was created without a textColor attribute
        if (tintList != null) {
            // getColorForState falls back to the default color when no state in the list matches.
            setColorFilter(tintList.getColorForState(getDrawableState(), tintList.getDefaultColor()));
        }
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (tintList != null) {
            setColorFilter(tintList.getColorForState(getDrawableState(), tintList.getDefaultColor()));
        }
    }
}
