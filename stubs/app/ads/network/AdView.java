package app.ads.network;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for an ad network's ad view: the code names no ad network, and ad services are not
 * rebuilt here. It loads no ad for its unit and shows nothing.
 */
public class AdView extends FrameLayout {

    /**
     * Makes an empty view for the ad unit.
     */
    public AdView(Context context, String adUnitId) {
        super(context);
    }
}
