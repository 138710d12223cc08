/*
 * Broadcast receiver that calls the listener's onPurchasesUpdated for each broadcast it gets,
 * ignoring the context and intent. Which broadcasts arrive depends on how it is registered, and
 * onReceive does not compare the intent's action with PURCHASES_UPDATED_ACTION.
 */
package billing.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;

public class PurchaseReceiver extends BroadcastReceiver {
    public static final String PURCHASES_UPDATED_ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    private final PurchaseListener listener;
    private UnsupportedEncodingException error;

    public PurchaseReceiver(PurchaseListener purchaseListener) {
        this.listener = purchaseListener;
    }

    private NoSuchFieldError createError() {
        return null;
    }

    protected Class getType() {
        return null;
    }

    public InvalidClassException getException() {
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null listener, each broadcast is ignored.
        PurchaseListener purchaseListener = this.listener;
        if (purchaseListener != null) {
            purchaseListener.onPurchasesUpdated();
        }
    }

    /**
     * The callback gets no data about what changed.
     */
    public interface PurchaseListener {
        void onPurchasesUpdated();
    }
}
