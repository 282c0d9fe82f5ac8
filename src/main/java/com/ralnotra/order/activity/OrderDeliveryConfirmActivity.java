/*
 * Shows the order confirmation screen after checkout. onCreate reads the checkout result from the
 * current order in OrderingManager, caches a title for the feedback screen and picks the large or
 * regular confirmation fragment; only then does it delete the current order and clear the basket,
 * so every read of the order has to come before that. setNavigationType stores a type and
 * re-renders the toolbar's right icon: 1 shows a close icon that goes home and hides bottom
 * navigation, while any other value shows the cart icon. Back always leads to the home screen.
 */
package com.ralnotra.order.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.order.R;
import com.ralnotra.order.fragment.OrderLargeDeliveryConfirmFragment;
import com.ralnotra.order.fragment.OrderRegularDeliveryConfirmFragment;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.models.OrderResponse;

import java.util.Collection;

public class OrderDeliveryConfirmActivity extends McDBaseActivity {

    private static final String TAG = OrderDeliveryConfirmActivity.class.getSimpleName();

    /**
     * Defaults to 0, so the cart-icon variant is used until setNavigationType(1) is called.
     */
    private int navigationType = 0;

    @Override
    protected int getContentPageLayoutId() {
        Meldelio.evaluateEvent(this, "getContentPageLayoutId", null);

        return R.layout.activity_inperson_deals_redemption;
    }

    @Override
    protected int getFragmentContainerId() {
        Meldelio.evaluateEvent(this, "getFragmentContainerId", null);

        return R.id.deals_redemption_layout_holder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both flags start false, so a missing checkout result falls through to the regular
        // confirmation fragment.
        boolean isLatgeOrder = false;
        boolean isConfirmationNeeded = false;
        // Relies on getCurrentOrder() still being present, which holds only before
        // deleteCurrentOrder runs at the end of this method.
        final OrderResponse orderResponse = OrderingManager.getInstance().getCurrentOrder().getCheckoutResult();
        if (orderResponse != null){
            saveOrderTitleForFeedBackScreen(orderResponse.getDisplayOrderNumber());
            isLatgeOrder = orderResponse.getOrderView().isIsLargeOrder();
            isConfirmationNeeded = orderResponse.getOrderView().isConfirmationNeeded();
        }

        // The large fragment needs both flags; a large order that needs no confirmation still gets
        // the regular fragment.
        if (isLatgeOrder && isConfirmationNeeded) {
            replaceFragment(new OrderLargeDeliveryConfirmFragment(), null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            replaceFragment(new OrderRegularDeliveryConfirmFragment(), null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // The back arrow is hidden because back from this screen leaves for the home screen.
        hideToolBarBackBtn();
		
		// Delete cached order in OrderingManager after order is successfully placed.
        OrderingManager.getInstance().deleteCurrentOrder();
        OrderingManager.getInstance().clearBasket();
    }

    /**
     * Sums the quantities of all products and takes the long name of the first product the
     * collection yields, e.g. 2 of one item plus 1 of another gives quantity 3. A non-null
     * collection must not be empty, since the first name is read with iterator().next().
     */
    private void saveOrderTitleForFeedBackScreen(String orderId) {
        Meldelio.evaluateEvent(this, "saveOrderTitleForFeedBackScreen", new Object[]{orderId});

        final Collection<OrderProduct> orderProducts = OrderingManager.getInstance().getCurrentOrder().getProducts();
        if (orderProducts != null) {
            int quantity = 0;
            for (final OrderProduct orderProduct : orderProducts) {
                quantity += orderProduct.getQuantity();
            }
            final String productName = orderProducts.iterator().next().getProduct().getLongName();
            final String orderTitle = OrderHelper.getOrderHolderTitle(productName, quantity, OrderDeliveryConfirmActivity.this);
            // The key includes the display order number, so each order gets its own title entry
            // for a later screen to look up with the same key.
            DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("ORDER_TITLE" + orderId, orderTitle, -1L);
        }
    }

    public void renderNavigationBar(final int navigationType) {
        Meldelio.evaluateEvent(this, "renderNavigationBar", new Object[]{navigationType});

        // Only 1 selects the close-icon variant; every other value gets the cart icon.
        if (navigationType == 1) {
            renderBasketBag(R.drawable.close, new IToolBarRightIconClickListener() {
                @Override
                public void onClick(final ImageView v) {
                    Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                    // Closing goes straight to the home screen.
                    launchHomeScreenActivity();
                }
            });
            hideToolBarRightIconIndicator();
            showBottomNavigation(false);
        } else {
            // The cart icon is shown without a click listener of this class.
            renderBasketBag(R.drawable.cart_icon, null);
            showToolBarRightIconIndicator();
        }
    }

    /**
     * renders basket icon
     * overloaded method to provide callback when up navigation/close button tapped
     *
     * @param drawableID                iconres
     * @param iToolBarRightIconClickListener  callback when basket icon in toolbar tapped
     */
    public void renderBasketBag(final int drawableID, final IToolBarRightIconClickListener iToolBarRightIconClickListener) {
        Meldelio.evaluateEvent(this, "renderBasketBag", new Object[]{drawableID, iToolBarRightIconClickListener});

        setToolBarRightIcon(drawableID);
        setToolBarRightIconClickListener(iToolBarRightIconClickListener, true);
    }

    /**
     * Runs the base rendering first and then reapplies this screen's variant, so the icon chosen
     * here wins over the base one.
     */
    @Override
    protected void renderBasketBag() {
        Meldelio.evaluateEvent(this, "renderBasketBag", null);

        super.renderBasketBag();
        renderNavigationBar(navigationType);
    }

    public void setNavigationType(final int navigationType) {
        Meldelio.evaluateEvent(this, "setNavigationType", new Object[]{navigationType});

        // Stored before rendering because renderBasketBag reads this field.
        this.navigationType = navigationType;
        renderBasketBag();
    }

    @Override
    public void onBackPressed() {
        Meldelio.evaluateEvent(this, "onBackPressed", null);

        // Skips the default back handling, so back always opens the home screen instead of
        // returning to earlier screens.
        launchHomeScreenActivity();
    }

    @Override
    protected void setAccessibilityModeForFragments(final int currentMode) {
        Meldelio.evaluateEvent(this, "setAccessibilityModeForFragments", new Object[]{currentMode});

        // Only logs; this screen does nothing with the accessibility mode.
        Log.i(TAG, "Un-used Method");
    }

    @Override
    public String getNavigationActivity() {
        Meldelio.evaluateEvent(this, "getNavigationActivity", null);

        // Fixed identifier this activity reports as its navigation activity.
        return "ORDER_DELIVERY_CONFIRM";
    }
}
