package com.ralnotra.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meldelio.Meldelio;
import com.ralnotra.account.R;
import com.ralnotra.account.fragment.AddAddressFragment;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;

public class AddAddressEAActivity extends McDBaseActivity {

    private static final String TAG = AddAddressEAActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity has set up the content layout and
        // fragment container before the fragment is placed.
        initViews();
    }

    @Override
    public int getContentPageLayoutId() {
        Meldelio.evaluateEvent(this, "getContentPageLayoutId", null);
        return R.layout.activity_add_address_ea;
    }

    @Override
    public int getFragmentContainerId() {
        Meldelio.evaluateEvent(this, "getFragmentContainerId", null);
        return R.id.container;
    }

    /**
     * <H1>initViews</H1>
     * <p>
     * This method will initialize views of class.
     */
    private void initViews() {
        Meldelio.evaluateEvent(this, "initViews", null);
        Intent intent = getIntent();
        // Mode defaults to 1 when the extra is missing; only mode 2 also forwards a customer
        // address.
        int mode = intent.getIntExtra("ADDRESS_MODE", 1);

        Bundle bundle = new Bundle();
        bundle.putString("ADDRESS_TYPE", intent.getStringExtra("ADDRESS_TYPE"));
        bundle.putInt("ADDRESS_MODE", mode);
        // The address is copied only in mode 2 and only when extras exist; any other mode gives
        // the fragment no DATA_CUSTOMER_ADDRESS entry.
        if (intent.getExtras() != null && mode == 2) {
            bundle.putSerializable("DATA_CUSTOMER_ADDRESS", intent.getExtras().getSerializable("DATA_CUSTOMER_ADDRESS"));
        }

        AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(bundle);
        // Replaces whatever is in R.id.container with the new fragment, with all four animation
        // arguments set to 0. The form leaves by popping itself off the back stack, which closes
        // this screen.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getBackStackCount() == 0) {
                finish();
            }
        });
        replaceFragment(fragment, "ADD_ADDRESS", 0, 0, 0, 0);
    }

    @Override
    public void renderBasketBag() {
        Meldelio.evaluateEvent(this, "renderBasketBag", null);
        Log.i(TAG, "Un-used Method");
    }

    @Override
    public void setAccessibilityModeForFragments(int importantForAccessibility) {
        Meldelio.evaluateEvent(this, "setAccessibilityModeForFragments", new Object[]{importantForAccessibility});
        Log.i(TAG, "Un-used Method");
    }

    @Override
    public String getNavigationActivity() {
        Meldelio.evaluateEvent(this, "getNavigationActivity", null);
        return "ADD_ADDRESS_EA";
    }
}
