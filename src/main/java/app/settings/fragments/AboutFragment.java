/*
 * Shows the About screen: the launcher icon, a version line tagged Premium or Free, a credits
 * button and an upgrade button. onCreate obtains the Firebase Analytics instance before the view
 * exists, so onClick can log an event for either button before acting on it. The credits button
 * opens a dialog whose WebView renders the about.html asset, and the upgrade button calls the
 * inherited openActivity. For premium users the upgrade container is hidden, leaving only the
 * credits path reachable.
 */
package app.settings.fragments;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.base.BaseFragment;
import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.common.utils.DialogHelper;
import com.soltavik.common.utils.StreamUtils;
import com.solriria.calc.casio.tavern.R;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.PrintWriter;
import java.nio.BufferOverflowException;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    public BufferOverflowException extra;
    public IllegalAccessError fallback;
    private FirebaseAnalytics analytics;
    private PrintWriter writer;
    public StackTraceElement trace;

    /**
     * The arguments bundle is empty, but attaching it means the fragment still has a non-null
     * arguments bundle when the framework recreates it.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private OutOfMemoryError buildUnusedError() {
        return null;
    }

    private NotActiveException createNote() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share this fragment as their listener; onClick tells them apart by view id.
        view.findViewById(R.id.btn_credit).setOnClickListener(this);
        view.findViewById(R.id.btn_upgrade).setOnClickListener(this);

        ((ImageView) view.findViewById(R.id.icon_launcher)).setImageResource(R.mipmap.ic_launcher);
        ((TextView) view.findViewById(R.id.txt_version)).setText("4.0.8-23-06-2019-12-release"
                + (ActivityUtils.isPremium(getContext()) ? " Premium" : " Free"));

        // isPremium is queried again here, separately from the version label above.
        if (ActivityUtils.isPremium(getContext())) {
            view.findViewById(R.id.container_upgrade).setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showLicenseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AssetManager asset = getActivity().getAssets();
        try {
            // The asset is read fully into a string. A missing or unreadable file raises
            // IOException, which is only printed, so no dialog appears.
            String html = StreamUtils.readStream(asset.open("about.html"));
            WebView webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            builder.setView(webView);
            DialogHelper.showDialog(getActivity(), builder.create());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getContext());
    }

    public Runtime getRuntime() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through without any action.
        switch (v.getId()) {
            case R.id.btn_credit:
                analytics.logEvent("click_credit", new Bundle());
                showLicenseDialog();
                break;
            case R.id.btn_upgrade:
                analytics.logEvent("click_upgrade", new Bundle());
                openActivity();
                break;
        }
    }

    protected Iterable getItems() {
        return null;
    }
}
