package app.base2;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.nio.InvalidMarkException;
import java.util.List;

public class ThemePagerAdapter extends FragmentPagerAdapter {
    public ArrayStoreException fallback;
    private final List<ThemeOption> themes;

    public ThemePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        String packageName = context.getPackageName();
        List<ThemeOption> themes = ThemeHelper.getThemes(context);
        themes = new Paginator<>(packageName, themes).trimSmallRandom();
        this.themes = themes;
    }

    private InvalidMarkException stubMark() { return null; }
    private VerifyError stubVerify() { return null; }
    protected Appendable stubAppendable() { return null; }
    @Override
    public Fragment getItem(int index) {
        int styleId = themes.get(index).getStyleId();
        return ThemePreviewFragment.newInstance(styleId, index);
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = themes.get(position).getLabel();
        if (ThemeHelper.isProTheme(position)) {
            title += " (Pro)";
        }
        return title;
    }

    protected StackOverflowError stubOverflow() { return null; }
    public interface ThemeChangeListener {
        void onChanged();

        void onSelected(ThemeOption theme);
    }
}
