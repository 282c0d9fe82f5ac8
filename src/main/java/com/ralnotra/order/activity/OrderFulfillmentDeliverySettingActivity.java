/*
 * Hosts the delivery settings fragment: onCreate passes the launching intent's extras to the
 * fragment as its arguments and hands the fragment to its own replaceBasketFragment for placement.
 * The screen uses the activity_container layout with container as the fragment container. Back
 * simply finishes this activity.
 */
package com.ralnotra.order.activity;

import android.os.Bundle;
import android.util.Log;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.order.R;
import com.ralnotra.order.fragment.OrderFulfillmentDeliverySettingFragment;

public class OrderFulfillmentDeliverySettingActivity extends McDBaseActivity {

    private static final String TAG = OrderFulfillmentDeliverySettingActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is null when the intent has no extras; launchFragment then leaves the
        // fragment's arguments unset.
        launchFragment(getIntent().getExtras());
    }

    /**
     * Launch DeliverySetup Fragment depending on Bundle Instance
     *
     * @param bundle - Data needed to render Fragment
     */
    private void launchFragment(final Bundle bundle) {
        Meldelio.evaluateEvent(this, "launchFragment", new Object[]{bundle});

        OrderFulfillmentDeliverySettingFragment fulfillmentDeliverySettingFragment = new OrderFulfillmentDeliverySettingFragment();
        if (bundle != null) {
            fulfillmentDeliverySettingFragment.setArguments(bundle);
        }
        // Placement is delegated to the fragment's replaceBasketFragment, with the fragment
        // passing itself.
        fulfillmentDeliverySettingFragment.replaceBasketFragment(fulfillmentDeliverySettingFragment);
    }

    @Override
    protected int getContentPageLayoutId() {
        Meldelio.evaluateEvent(this, "getContentPageLayoutId", null);

        return R.layout.activity_container;
    }

    @Override
    protected int getFragmentContainerId() {
        Meldelio.evaluateEvent(this, "getFragmentContainerId", null);

        return R.id.container;
    }

    @Override
    protected void setAccessibilityModeForFragments(final int currentMode) {
        Meldelio.evaluateEvent(this, "setAccessibilityModeForFragments", new Object[]{currentMode});

        // Only logs; this screen does nothing with the accessibility mode.
        Log.d(TAG, "Un-used Method");
    }

    @Override
    public void onBackPressed() {
        Meldelio.evaluateEvent(this, "onBackPressed", null);

        // Finishes without calling super, so back closes this activity directly.
        finish();
    }

    @Override
    public String getNavigationActivity() {
        Meldelio.evaluateEvent(this, "getNavigationActivity", null);

        // Fixed identifier this activity reports as its navigation activity.
        return "ORDER_FULFILMENT_DELIVERY_SETTING";
    }
}
