/*
 * Lets the user edit the customization of one cart product in an expandable list, then save or
 * cancel the edits. onCreateView reads the arguments, resolves cartProduct and turns the scroll
 * threshold into pixels. onViewCreated clones that product and calls initViews, which asks the
 * presenter to group the clone's options and feeds them to the adapter. Save hands the adapter's
 * results to the presenter and then notifies the activity. Cancel, the hardware back key and the
 * activity's slide_back view all go through handleCancel, which may ask for confirmation first.
 */
package com.ralnotra.order.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper;
import com.ralnotra.mcdcoreapp.nutrition.fragment.DisclaimerFragment;
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper;
import com.ralnotra.mcduikit.widget.McDExpandableListView;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderProductDetailsActivity;
import com.ralnotra.order.adapter.OrderProductCustomizeAdapter;
import com.ralnotra.order.listener.CustomizedListListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderProductCustomizeFragment
        extends OrderProductCustomizeBaseFragment
        implements View.OnClickListener {

    /**
     * Starts as a fraction of screen height. onCreateView multiplies it once by the screen height,
     * so from then on it is a pixel y position: for example, 0.78 × 2000 gives 1560.
     */
    public double scrollThreshold = 0.78;
    /**
     * Guards the multiplication so it runs only once per instance, even when onCreateView runs
     * again on the same fragment.
     */
    private boolean scrollThresholdInPixels;
    public Product.Type mProductType;
    /**
     * Read by handleCancel through hasChanges() to decide whether the discard dialog is shown.
     */
    public boolean hasChanges;
    public boolean fromDeal;
    /**
     * Copy cloned from cartProduct in onViewCreated. The presenter groupings and the list are
     * built from this copy, while save passes cartProduct itself to the presenter.
     */
    public CartProduct customizedProduct;
    public TextView mCancel, mSave;
    /**
     * Keys are the list's groups in insertion order. The group click listener uses the key count
     * as the number of groups to scan.
     */
    public LinkedHashMap<String, List<CartProduct>> groupedProducts;
    public CartProduct cartProduct;
    public BaseActivity mActivity;
    public McDExpandableListView productList;
    public int mMaxExtraIngredientsQuantity;
    public int offerProductIndex;
    public int offerProductSelectedIndex;
    public int productDataIndex, ingredientProductIndex;
    public boolean isFromBasket;
    public OrderProductCustomizeAdapter customizeAdapter;

    @Override
    public void setButtonEnable(boolean isEnabled) {
        mSave.setEnabled(isEnabled);
        mCancel.setEnabled(isEnabled);
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    /**
     * Scrolls the list when the view's bottom lies below the scroll threshold.
     */
    public final void scrollToView(View view) {
        // Compares the view's bottom edge with the pixel threshold and scrolls by the difference.
        // For example, a bottom of 1800 against 1560 scrolls 240 pixels over 10 ms. The scroll is
        // posted so it runs after the current layout pass.
        if (view.getBottom() > scrollThreshold) {
            int scrollHeight = (int) (view.getBottom() - scrollThreshold);
            productList.post(() -> productList.smoothScrollBy(scrollHeight, 10));
        }
    }

    public final void setupGroupClickListener() {
        // A tap on an open group returns false, so the list collapses it as usual. Otherwise the
        // highest-index expanded group is collapsed, the tapped group is expanded with animation
        // 50 ms later, and returning true stops the list's own toggle.
        productList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                return false;
            }
            List<String> keys = new ArrayList<>(groupedProducts.keySet());
            for (int i = keys.size() - 1; i >= 0; i--) {
                if (parent.isGroupExpanded(i)) {
                    parent.collapseGroup(i);
                    break;
                }
            }
            new Handler().postDelayed(() -> parent.expandGroup(groupPosition, true), 50);
            return true;
        });
    }

    @Override
    public String getAnalyticTitle() {
        // Yields an empty string when the product or its long name is missing. A long name "X"
        // gives "Checkout > Menu > Item > Customize > X".
        if (cartProduct != null && cartProduct.getProduct() != null && cartProduct.getProduct().
                getProductName().getLongName() != null) {
            StringBuilder analyticsTitle = new StringBuilder("Checkout > Menu > Item");
            analyticsTitle.append(" > ");
            analyticsTitle.append("Customize");
            analyticsTitle.append(" > ");
            analyticsTitle.append(cartProduct.getProduct().getProductName().getLongName());
            return analyticsTitle.toString();
        }
        return "";
    }

    public void handleCancel() {
        // When the dialog feature is off, nothing changed, or showCustomDialog reports it was not
        // shown, the method goes straight to back navigation. In the dialog, the first callback
        // confirms leaving and the second stays and re-enables the buttons.
        boolean isDialogDisplayed = false;
        if (AppCoreUtilsExtended.isCustomizationCancelDialogEnable() && hasChanges()) {
            final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_customization_cancel, null);
            isDialogDisplayed = AppDialogUtils.showCustomDialog(getActivity(), dialogView, null, v -> {
                AppDialogUtils.hideAlertDialog();
                mActivity.onBackPressed();

            }, v -> {
                setButtonEnable(true);
                AppDialogUtils.hideAlertDialog();
            });
        }
        if (!isDialogDisplayed) {
            mActivity.onBackPressed();
        }
    }

    public final void handleBackButton() {
        // The root view must be focusable and focused before its key listener receives events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of back is consumed, so one press triggers a single cancel. Every
            // other key returns false and passes through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (AnalyticsHelper.getOrInitInstance().getScreenName()
                        .equals("Offers > Offer Details")) {
                    AnalyticsHelper.getOrInitInstance().setScreenInfo("Offers > Offer Details", null);
                }
                handleCancel();
                return true;
            } else {
                return false;
            }
        });
    }

    public final void initViews(View view) {
        mCancel = (TextView) view.findViewById(R.id.remove_order);
        mSave = (TextView) view.findViewById(R.id.save_changes);
        mCancel.setText(R.string.common_cancel);
        mSave.setText(R.string.common_save);
        mCancel.setOnClickListener(this);
        mSave.setOnClickListener(this);
        productList = view.findViewById(R.id.customize_product_list_exp);
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Add Header view
        View headerView = inflater.inflate(R.layout.page_header, null);
        // The false flag makes the header unselectable. The header and footer take list positions
        // around the adapter's rows.
        productList.addHeaderView(headerView, null, false);
        productList.setAccessibilityDelegate(null);

        // Content descriptions append the button word to the visible label, so screen readers
        // announce, for example, "Save" followed by that word.
        String saveButtonAccessibilityLabel = mSave.getText() + " " + getString(R.string.acs_button);
        mSave.setContentDescription(saveButtonAccessibilityLabel);
        String cancelButtonAccessibilityLabel = mCancel.getText() + " " + getString(R.string.acs_button);
        mCancel.setContentDescription(cancelButtonAccessibilityLabel);

        // Add Footer view
        View footer = DisclaimerFragment.createDisclaimerView(mActivity, inflater,
                NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("order_pages"), false);
        productList.addFooterView(footer);
        // Group the products for the expandable list
        groupedProducts = getPresenter().getCustomizeTypesByProductType(customizedProduct, mProductType, ingredientProductIndex, productDataIndex, 0);

        LinkedHashMap<Long, CartProduct> extraItemMap = getPresenter().getCustomizeTypesBasedOnByProductType(customizedProduct, mProductType, ingredientProductIndex, productDataIndex, 0);
        setupGroupClickListener();
        customizeAdapter = new OrderProductCustomizeAdapter(mActivity,
                extraItemMap, groupedProducts, mMaxExtraIngredientsQuantity, this, countQuantity(extraItemMap));
        customizeAdapter.setFromDeal(fromDeal);
        productList.setAdapter(customizeAdapter);
        if (customizeAdapter.getGroupCount() > 0) {
            // Expand the first group by default
            productList.expandGroup(0);
        }
        customizeAdapter.setOnItemClickListener((view1, inc) -> {
            // With accessibility on, selection moves to position inc so focus follows the changed
            // item.
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                productList.setSelection(inc);
                productList.setSelected(true);
            }
            scrollToView(view1);
        });
        mActivity.showBottomNavigation(false);
    }

    @Override
    public boolean onBackPressed() {
        // Re-sets the screen info when leaving from the offer details screen, the same step the
        // key listener takes before cancelling.
        if (AnalyticsHelper.getOrInitInstance().getScreenName().equals(
                "Offers > Offer Details")) {
            AnalyticsHelper.getOrInitInstance().setScreenInfo("Offers > Offer Details", null);
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Save runs the presenter first, passing the updated products, the changed products and
        // the indices. Only after that does the activity, if it is a CustomizedListListener, pop
        // the back stack and receive the selection with the offer indices.
        if (viewId == R.id.remove_order) {
            setButtonEnable(false);
            handleCancel();
        } else if (viewId == R.id.save_changes) {
            setButtonEnable(false);
            getPresenter().saveCustomizations(customizeAdapter.getUpdatedProducts(), mProductType, cartProduct,
                    productDataIndex, ingredientProductIndex, false, customizeAdapter.collectChangedProducts(), 0);
            if (mActivity instanceof CustomizedListListener) {
                ((CustomizedListListener) mActivity).popBackstack();
                ((CustomizedListListener)mActivity).onCustomizeSelection(cartProduct, offerProductIndex, offerProductSelectedIndex);
            }
        } else if (viewId == R.id.slide_back) {
            // slide_back belongs to the activity layout. onViewCreated points its click listener
            // here.
            handleCancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = (BaseActivity) getActivity();
        // Missing keys read as 0, which for ORDER_PRODUCT means no data handle.
        productDataIndex = getArguments().getInt("DATA_INDEX");
        ingredientProductIndex = getArguments().getInt("INGREDIENT_PRODUCT_INDEX", 0);
        mMaxExtraIngredientsQuantity = getArguments().getInt("max_extra_ingredients", 0);
        fromDeal = getArguments().getBoolean("ORDER_FLOW_FROM_DEAL", false);
        isFromBasket = getArguments().getBoolean("PUT_EXTRA_IS_FROM_BASKET", false);
        mProductType = Product.Type.fromValue(getArguments().getInt("PRODUCT_TYPE"));
        int dataIndex = getArguments().getInt("ORDER_PRODUCT");
        offerProductIndex = getArguments().getInt("OFFERPRODUCT_INDEX");
        offerProductSelectedIndex = getArguments().getInt("OFFER_PRODUCT_SELECTED_INDEX");
        // A nonzero value is a handle into DataPassUtils. Inside OrderProductDetailsActivity the
        // activity's temporary product then replaces it, even when that product is null.
        if(dataIndex != 0) {
            cartProduct = (CartProduct) DataPassUtils.getInstance().getData(dataIndex);
        }

        if (mActivity instanceof OrderProductDetailsActivity) {
            cartProduct = ((OrderProductDetailsActivity) mActivity).getTempCartProduct();
        }
        if (!scrollThresholdInPixels) {
            scrollThreshold = scrollThreshold * AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext());
            scrollThresholdInPixels = true;
        }

        AnalyticsHelper.getOrInitInstance().trackPageNameAndType(AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName"),
                        AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType"));
        return inflater.inflate(R.layout.fragment_customize_product, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ImmersiveCampaignHelper.isImmersivePDPEnabled() && getActivity() instanceof OrderProductDetailsActivity) {
            ((OrderProductDetailsActivity) getActivity()).showImmersivePDP(false);
        }
        handleBackButton();
        View slideBackView = getActivity().findViewById(R.id.slide_back);
        slideBackView.setOnClickListener(this);
        // When no product was resolved, the clone is null and initViews is skipped, so the list
        // and buttons stay unset.
        customizedProduct = AppCoreUtils.cloneCartProduct(cartProduct);

        if(customizedProduct != null) {
            initViews(view);
        }
        slideBackView.setFocusableInTouchMode(true);
        slideBackView.requestFocus();
    }

    @Override
    public String getDynamicTitle() {
        // Falls back to the base title when the clone or its short name is missing.
        if (customizedProduct != null && customizedProduct.getProduct() != null
                && customizedProduct.getProduct().getProductName().getName() != null) {
            return customizedProduct.getProduct().getProductName().getName();
        } else {
            return super.getDynamicTitle();
        }
    }

    /**
     * Sums quantities across the map and skips null values. An empty map gives 0.
     */
    public final int countQuantity(Map<Long, CartProduct> additionalProducts) {
        int quantity = 0;
        for (Long id : additionalProducts.keySet()) {
            CartProduct cartProduct = additionalProducts.get(id);
            if (cartProduct != null) {
                quantity += cartProduct.getQuantity();
            }
        }
        return quantity;
    }
}
