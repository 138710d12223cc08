package com.soltavik.ide.editor.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.theme.model.ThemeStyle;
import com.soltavik.ide.project.asset.AssetSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.syntax.engine.text.style.StyleInfo;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/**
 * Builds the editor's themes from the JSON files in the assets' themes/vscode folder.
 */
public final class ThemeFactory {
    /** The asset folder of the themes. */
    public static final String THEME_FOLDER = "themes/vscode";

    private ThemeFactory() {
    }

    /**
     * Reads the theme file of the name in the theme folder: its name, "background", "text" and
     * "divider" colours and its "styles", each a "foreground" colour with an optional
     * "background" colour and "fontStyle" (bold, italic).
     */
    public static EditorTheme create(Context context, String assetName) throws IOException, JSONException {
        StringWriter text = new StringWriter();
        try (Reader reader = new AssetSource(context.getAssets(), THEME_FOLDER + "/" + assetName).openReader()) {
            char[] buffer = new char[1024];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
        }
        JSONObject json = new JSONObject(text.toString());
        JSONArray array = json.getJSONArray("styles");
        ThemeStyle[] styles = new ThemeStyle[array.length()];
        for (int i = 0; i < styles.length; i++) {
            JSONObject style = array.getJSONObject(i);
            String background = style.optString("background", null);
            styles[i] = new ThemeStyle(Color.parseColor(style.getString("foreground")),
                    background == null ? 0 : Color.parseColor(background),
                    fontStyle(style.optString("fontStyle")));
        }
        return new EditorTheme(json.getString("name"), Color.parseColor(json.getString("background")),
                Color.parseColor(json.getString("text")), Color.parseColor(json.getString("divider")), styles);
    }

    /**
     * Returns the Typeface style that the name gives, or null for none.
     */
    private static StyleInfo fontStyle(String name) {
        switch (name) {
            case "bold":
                return new StyleInfo(Typeface.BOLD);
            case "italic":
                return new StyleInfo(Typeface.ITALIC);
            default:
                return null;
        }
    }
}
