package app.calc;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.appcompat.R;
import android.view.Menu;

import com.soltavik.common.utils.DialogHelper;

/**
 * Tints a toolbar's menu icons in the colour of the theme's toolbar controls.
 */
public final class ToolbarTinter {

    private ToolbarTinter() {
    }

    /**
     * Tints the icon of each item of the menu.
     */
    public static void tint(Context context, Menu menu) {
        int color = DialogHelper.resolveColorAttr(context, R.attr.colorControlNormal);
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
