package app.base2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.calc.screen.KeyboardManager;

import com.solriria.calc.casio.tavern.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;

public class ThemePreviewFragment extends Fragment {
    private static final String KEY_STYLE = "style";
    private static final String KEY_INDEX = "index";

    private Bitmap preview;

    public static ThemePreviewFragment newInstance(int styleId, int index) {
        Bundle args = new Bundle();
        args.putInt(KEY_STYLE, styleId);
        args.putInt(KEY_INDEX, index);
        ThemePreviewFragment tps = new ThemePreviewFragment();
        tps.setArguments(args);
        return tps;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theme2, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        TextView textView = (TextView) view.findViewById(R.id.txt_name);
        int styleId = getArguments().getInt(KEY_STYLE);
        int index = getArguments().getInt(KEY_INDEX);
        String name = ThemeHelper.getThemes(getContext()).get(index).getLabel();
        textView.setText(name);

        try {
            final File target = new File(getContext().getCacheDir(), "themes/" + name + ".png");
            if (target.exists()) {
                Picasso.get().load(target).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        target.delete();
                    }
                });
                return view;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(), styleId);

        LayoutInflater localInflater = LayoutInflater.from(themeWrapper);

        View container1 = localInflater.inflate(R.layout.fragment_theme, null);
        ViewGroup keyboardFrame = (ViewGroup) container1.findViewById(R.id.fragment_keyboard);
        KeyboardManager manager = new KeyboardManager(themeWrapper);
        int layout = manager.hasLayoutSeparator() ? R.layout.vdgocuocmawadr_kqsuauprxwamrtgn_rmejsaonjmvsyazvrhqdv : R.layout.mkfidjycihormjslvdhbxul_uivdylqmblobyciqjvbulsmpxxaxj;
        localInflater.inflate(layout, keyboardFrame);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY);
        container1.measure(widthMeasureSpec, heightMeasureSpec);
        container1.layout(0, 0, metrics.widthPixels, metrics.heightPixels);

        preview = Bitmap.createBitmap(container1.getMeasuredWidth(), container1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        container1.draw(canvas);

        try {
            Context c2 = getContext();
            if (c2 != null) {
                final File target = new File(c2.getCacheDir(), "themes/" + name + ".png");
                target.getParentFile().mkdirs();
                FileOutputStream os = new FileOutputStream(target);
                preview.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageView.setImageBitmap(preview);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (preview != null) {
            preview.recycle();
        }
        super.onDestroy();

    }

    private CharSequence describe() { return null; }
    protected StringBuilder buildLabel() { return null; }
}
