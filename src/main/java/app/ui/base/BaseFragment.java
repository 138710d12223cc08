package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.tavern.premium.PremiumActivity;

/**
 * A screen fragment whose content is the layout that the subclass names.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The layout inflated as the fragment's view.
     */
    protected abstract int getLayoutId();

    /**
     * Inflates {@link #getLayoutId()}.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Opens the upgrade screen.
     */
    protected void openActivity() {
        startActivity(new Intent(getContext(), PremiumActivity.class));
    }
}
