package app.calc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;

import com.soltavik.common.utils.DialogHelper;

/**
 * Tints the icons of a toolbar's menu in the theme's primary text colour.
 */
public final class ToolbarTinter {

    private ToolbarTinter() {
    }

    /** Tints the icon of each item of the menu that has one. */
    public static void tint(Context context, Menu menu) {
        int color = DialogHelper.resolveColorAttr(context, android.R.attr.textColorPrimary);
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(icon, color);
                menu.getItem(i).setIcon(icon);
            }
        }
    }
}
