/*
 * Builds one ingredient row from an inflated layout and binds it to a CartProduct, whose own
 * quantity is the only quantity state. The constructor finds the views, wires clicks, then binds
 * the title, which starts the refresh chain refreshQuantity → refreshState → refreshButtons and
 * refreshPrice. Tapping the row toggles an expandable size holder, and that visibility decides
 * whether the selector icon and price text show. Plus and minus buttons change the product
 * quantity, refresh every derived view and then notify an optional listener. Sold-out products get
 * greyed, repositioned text and a disabled row.
 */
package com.ralnotra.order.util;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;

/**
 * This class manages a view that displays a CartProduct with quantity selector and inline price
 * and energy display.
 */

public class PDPIngredientViewManager {
    /**
     * Inflated with a null parent, so the layout's root layout params are not applied until a
     * caller attaches the view.
     */
    public View rootView;
    public LinearLayout itemHolder;
    public LinearLayout quantityContainer;

    public McDTextView customizeQuantityView;
    public ImageView minusButton;
    public ImageView plusButton;

    public RelativeLayout sizeHolder;

    public McDTextView mTitleView;
    public McDTextView priceView;
    public ImageView selectorView;
    public McDTextView calorieView;

    /**
     * Holds the quantity state; getQuantity reads it and changeQuantity writes it, so another
     * holder of the same CartProduct sees every change.
     */
    public CartProduct mIngredient;
    /**
     * Signed surcharge or refund recomputed from zero on every refreshPrice; the displayed price
     * text does not come from it.
     */
    public double mPrice;
    public IngredientQuantityChangeListener listener;

    /**
     * Order matters: findViews must fill the view fields before bindClickListeners and bindTitle
     * use them. bindTitle then runs the first full refresh.
     */
    public PDPIngredientViewManager(@NonNull CartProduct ingredient,
        @NonNull LayoutInflater inflater) {
        rootView =
            inflater.inflate(R.layout.pdp_ingredient_list_item, null);
        mIngredient = ingredient;

        findViews();
        bindClickListeners();
        bindTitle();
    }

    /**
     * Only stops row taps that toggle the size holder; the plus and minus listeners stay bound.
     */
    public void disableClicks() {
        if (itemHolder != null) {
            itemHolder.setEnabled(false);
            itemHolder.setOnClickListener(null);
        }
    }

    public final void bindTitle() {
        mTitleView.setText(mIngredient.getProduct().getProductName().getLongName());
        refreshQuantity();
    }

    /**
     * The selector shows only when the quantity is above zero and the size holder is collapsed.
     * The background is only_left when the holder is expanded or the quantity is above zero, and
     * white otherwise. A sold-out product overrides both, hiding the selector and forcing white.
     */
    public final void refreshState() {
        refreshButtons();

        //update selector
        selectorView.setVisibility(
            getQuantity() > 0 && sizeHolder.getVisibility() == View.GONE ? View.VISIBLE
                : View.GONE);

        //background update
        quantityContainer.setBackgroundResource(
            sizeHolder.getVisibility() == View.VISIBLE || getQuantity() > 0 ? R.drawable.only_left
                : R.color.mcd_white);
        if (mIngredient.getProduct() != null && mIngredient.getProduct().isSoldOut()) {
            if (selectorView.getVisibility() == View.VISIBLE) {
                selectorView.setVisibility(View.GONE);
            }
            quantityContainer.setBackgroundResource(R.color.white);
        }

        refreshPrice();
    }

    /**
     * The row tap is bound only for an existing, in-stock product. Plus and minus are bound in
     * every case, and their usability comes from the enabled state set in refreshButtons.
     */
    public final void bindClickListeners() {

        if ((mIngredient != null && mIngredient.getProduct() != null) && !mIngredient.getProduct().isSoldOut()) {
            itemHolder.setOnClickListener(v -> {
                toggleSizeHolder();
            });
        } else {
            itemHolder.setOnClickListener(null);
        }
        plusButton.setOnClickListener(v -> changeQuantity(1));
        minusButton.setOnClickListener(v -> changeQuantity(-1));
    }

    /**
     * Needs rootView already inflated and mIngredient set with a non-null product, because the
     * sold-out check dereferences it directly.
     */
    public final void findViews() {
        itemHolder =
            (LinearLayout) rootView.findViewById(R.id.meal_product_details_list_exp_item_holder);
        quantityContainer = (LinearLayout) rootView.findViewById(R.id.quantity_container);
        mTitleView = (McDTextView) rootView.findViewById(R.id.meal_product_details_list_exp_item_sub_title);
        priceView =
            (McDTextView) rootView.findViewById(R.id.meal_product_details_list_exp_item_price);
        calorieView = (McDTextView) rootView.findViewById(R.id.calorie_info);
        selectorView = (ImageView) rootView.findViewById(R.id.selector);
        sizeHolder = (RelativeLayout) rootView.findViewById(R.id.meal_product_details_list_exp_item_size_holder);
        minusButton = (ImageView) rootView.findViewById(R.id.customize_minus);
        plusButton = (ImageView) rootView.findViewById(R.id.customize_plus);
        customizeQuantityView = (McDTextView) rootView.findViewById(R.id.customize_quantity);
        // Sold-out styling shows the error layout and swaps the title and calorie layout params
        // for fixed pixel margins and padding. It greys their text and disables the row.
        if (mIngredient.getProduct().isSoldOut()) {
            LinearLayout ll =
                (LinearLayout) rootView.findViewById(R.id.customise_error_layout);
            ll.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(46, 7, 0, 0);
            mTitleView.setLayoutParams(layoutParams);
            mTitleView.setPadding(40, 0, 24, 5);
            mTitleView.setTextColor(Color.parseColor("#ff757575"));
            LinearLayout.LayoutParams calorieLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            calorieLayoutParams.setMargins(46, 6, 0, 0);
            calorieView.setLayoutParams(calorieLayoutParams);
            calorieView.setPadding(32, 0, 24, 5);
            calorieView.setTextColor(Color.parseColor("#ff757575"));
            itemHolder.setEnabled(false);
        }
    }

    /**
     * Writes the formatted quantity first, because refreshState and the price text read the same
     * quantity afterwards.
     */
    public final void refreshQuantity() {
        int quantity = getQuantity();
        customizeQuantityView.setText(formatQuantity(quantity));

        refreshState();
    }

    /**
     * Flips between GONE and VISIBLE, then refreshes, since selector, background and price
     * visibility all depend on this holder.
     */
    public final void toggleSizeHolder() {
        sizeHolder.setVisibility(
            sizeHolder.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        refreshState();
    }

    /**
     * Price text is visible only when the quantity differs from the default and the holder is
     * expanded. Example with charge threshold 1, refund threshold 1 and unit price 0.5: quantity 3
     * gives (3-1)*0.5 = 1.0, quantity 0 gives -(1-0)*0.5 = -0.5, and quantity 1 gives 0. If the
     * refund threshold is above the charge threshold, both branches can apply. For example, charge
     * 1, refund 3 and quantity 2 give +1 unit and -1 unit, which is 0.
     */
    public final void refreshPrice() {
        int quantity = getQuantity();

        priceView.setVisibility(
            quantity != mIngredient.getDefaultQuantity() && sizeHolder.getVisibility() == View.VISIBLE
                ? View.VISIBLE
                : View.GONE);

        mPrice = 0d;

        if (quantity > mIngredient.getChargeThreshold()) {
            mPrice +=
                (quantity - mIngredient.getChargeThreshold()) * OrderHelperExtended.getUnitPrice(
                    mIngredient);
        }

        if (quantity < mIngredient.getRefundThreshold()) {
            mPrice -=
                (mIngredient.getRefundThreshold() - quantity) * OrderHelperExtended.getUnitPrice(
                    mIngredient);
        }

        //calorie
        calorieView.setText(EnergyInfoHelper.getEnergyText(mIngredient.getProduct(), quantity));
		 // Energy text is set first and the helper then adjusts the calorie view for the current
		 // quantity's text.
		 ProductHelperExtended.updateCalorieView(calorieView);


        //price string
        priceView.setText(DataSourceHelper.getProductPriceInteractor().getPriceText(mIngredient, quantity));
    }

    /**
     * Plus stays enabled while below the max and minus while above zero. For example, max 2 and
     * quantity 2 disables plus and swaps in the grey icon.
     */
    public final void refreshButtons() {
        plusButton.setEnabled(getQuantity() < mIngredient.getMaxQuantity());
        minusButton.setEnabled(getQuantity() > 0);

        plusButton.setImageResource(plusButton.isEnabled() ? R.drawable.plus : R.drawable.plus_grey );
        minusButton.setImageResource(minusButton.isEnabled() ? R.drawable.minus : R.drawable.minus_grey);
    }

    /**
     * With a max of 2 or less, the helper's quantity text replaces the plain number, for example
     * for quantity 1 of max 2. The boxed argument must not be null.
     */
    public final String formatQuantity(Integer amount) {
        String quantity = amount.toString();

        //for small maximum quantities, use the helper's quantity text
        if (mIngredient.getMaxQuantity() <= 2) {
            quantity = ProductHelperExtended.getQuantityText(mIngredient, amount.intValue(), false);
        }
        return quantity;
    }

    public void setQuantityChangeListener(IngredientQuantityChangeListener listener) {
        this.listener = listener;
    }

    public int getQuantity() {
        return mIngredient.getQuantity();
    }

    public View getView() {
        return rootView;
    }

    /**
     * No bounds check here; staying within 0..max relies on refreshButtons disabling the buttons
     * at the limits. The listener is called only after the views reflect the new quantity.
     */
    public final void changeQuantity(int delta) {
        mIngredient.setQuantity(mIngredient.getQuantity() + delta);
        refreshQuantity();
        refreshState();

        if (listener != null) {
            listener.onQuantityChanged(this);
        }
    }

    public void setBackgroundRes(int id) {
        rootView.setBackgroundResource(id);
    }

    /**
     * Receives the manager itself, so a listener can read the quantity and mPrice from it.
     */
    public interface IngredientQuantityChangeListener {
        void onQuantityChanged(PDPIngredientViewManager dualPreviewIngredientViewManager);
    }

}
