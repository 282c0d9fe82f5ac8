/*
 * Shows a help screen for one order, displaying the order code passed in the starting intent under
 * the "ORDER_NUMBER_PASS" extra. onCreate runs three steps in a fixed order: read the extra, look
 * up the views and set up the toolbar, then write the code into its text view. The toolbar's left
 * control uses a close icon and routes to the same back handling as the system back key. Leaving
 * the screen always ends with the pop-over dismissal animation.
 */
package com.ralnotra.order.activity;

import android.os.Bundle;
import android.view.View;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;

public class OrderNeedHelpActivity extends McDBaseActivity {

    public static final String TAG = OrderNeedHelpActivity.class.getSimpleName();
    public McDTextView mCodeHolder;
    public String mOrderCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: fetchArgs fills mOrderCode and initViews assigns mCodeHolder, and
        // setData reads both, so running setData earlier would dereference a null mCodeHolder.
        fetchArgs();
        initViews();
        setData();
    }

    @Override
    public int getContentPageLayoutId() {
        return R.layout.activity_order_need_help;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.container_layout;
    }

    @Override
    public void setAccessibilityModeForFragments(int mode) {

        McDLog.debug(TAG, "Un-used Method");
    }

    @Override
    public String getNavigationActivity() {
        return "ORDER_NEED_HELP";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base class has handled back, so both the system back key and the toolbar
        // close control end here.
        dismissActivityWithPopOverAnimation();
    }

    @Override
    public void renderBasketBag() {
        setToolBarLeftIcon(R.drawable.close);
        // The close control calls onBackPressed rather than finishing directly, so a tap behaves
        // exactly like the system back key.
        mToolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void fetchArgs() {
        // The extra is read only when the intent has extras at all; otherwise mOrderCode stays
        // null.
        if (getIntent().getExtras() != null) {
            mOrderCode = getIntent().getStringExtra("ORDER_NUMBER_PASS");
        }
    }

    private void initViews() {
        AccessibilityUtil.applyAccessibilityText((McDTextView)findViewById(R.id.need_help_header), "");
        setToolBarTitle("");
        showBottomNavigation(false);
        showHideArchusView(true);

        mCodeHolder = (McDTextView) findViewById(R.id.order_code_value);
    }

    private void setData() {
        // A null or empty code takes the else branch, so the code view is always set, to an empty
        // string when there is no code.
        if (!AppCoreUtils.isEmpty(mOrderCode)) {
            mCodeHolder.setText(mOrderCode);
        } else {
            mCodeHolder.setText("");
        }
    }
}
