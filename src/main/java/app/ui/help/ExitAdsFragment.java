/*
 * Full-screen dialog shown on exit that displays a supplied ad view and lets the user stay or
 * quit. Cancel only closes the dialog, while Exit closes it and finishes the host activity. The ad
 * view arrives through newInstance and is held only in a field. An instance not built that way has
 * a null adView and closes itself. The view is attached when the layout is created and detached
 * again in onDestroyView.
 */
package app.ui.help;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.BaseAdActivity;
import app.ui.base.BaseFullscreenDialog;
import com.solriria.calc.casio.tavern.R;

import java.io.NotSerializableException;
import java.io.StringReader;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;

public class ExitAdsFragment extends BaseFullscreenDialog {
    public MappedByteBuffer mappedBuffer;
    protected Integer integerValue;
    protected StringReader stringReader;
    private View adView;

    public static ExitAdsFragment newInstance(View adView) {
        ExitAdsFragment dialog = new ExitAdsFragment();
        dialog.adView = adView;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ads_exit;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Cancel instantly if no adView
        if (adView == null) {
            dismiss();
            return;
        }

        FragmentActivity activity = getActivity();
        // Only a BaseAdActivity host shows the ad. For any other host, the else branch quits
        // immediately without offering Cancel.
        if (activity instanceof BaseAdActivity) {
            ViewGroup container = v.findViewById(R.id.container_ad);
            container.removeAllViews();
            // -1 is MATCH_PARENT for both dimensions, so the ad fills the container.
            // removeAllViews runs first so the ad stays the only child.
            container.addView(adView, new ViewGroup.LayoutParams(-1, -1));

            v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            v.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // finish activity
                    activity.finish();
                }
            });
        } else {
            // Cancel instantly if activity doesn't support Ads
            dismiss();
            activity.finish();
        }
    }

    protected Float getFloat() {
        return null;
    }

    public NotSerializableException getSerializationError() {
        return null;
    }

    protected IntBuffer getIntBuffer() {
        return null;
    }

    protected NoSuchFieldException getFieldError() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Detaches the ad view from its parent so it can be added to another container later,
        // because Android refuses to add a view that still has a parent.
        View view = adView;
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(adView);
            }
        }
        super.onDestroyView();
    }
}
