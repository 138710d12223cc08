package com.solriria.calc.casio.tavern.premium;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.solriria.calc.casio.tavern.R;
import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.common.utils.DialogHelper;

import billing.util.IabHelper;
import billing.util.IabResult;
import billing.util.PurchaseReceiver;

import app.util.LocaleHelper;

/**
 * The upgrade screen: it offers the premium version, sends the purchase to the billing service
 * and hides the offer once the upgrade is bought.
 */
public class PremiumActivity extends AppCompatActivity implements PurchaseReceiver.PurchaseListener {

    private final PurchaseReceiver purchaseReceiver = new PurchaseReceiver(this);

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Shows the offer, whose button buys the upgrade.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        findViewById(R.id.btn_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IabResult result = IabHelper.launchPurchaseFlow(PremiumActivity.this, ActivityUtils.PREMIUM_SKU);
                DialogHelper.show(PremiumActivity.this, result.getMessage(), Toast.LENGTH_LONG);
                onPurchasesUpdated();
            }
        });
        onPurchasesUpdated();
    }

    /**
     * Listens for the store's news of changed purchases while the screen is shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(PurchaseReceiver.PURCHASES_UPDATED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(purchaseReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(purchaseReceiver, filter);
        }
    }

    /**
     * Stops listening for changed purchases.
     */
    @Override
    protected void onStop() {
        unregisterReceiver(purchaseReceiver);
        super.onStop();
    }

    /**
     * Asks the billing service again, and hides the offer when the upgrade is bought.
     */
    @Override
    public void onPurchasesUpdated() {
        findViewById(R.id.container_upgrade).setVisibility(ActivityUtils.isPremium(this) ? View.GONE : View.VISIBLE);
    }
}
