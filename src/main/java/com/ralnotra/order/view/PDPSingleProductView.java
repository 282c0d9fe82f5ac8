/*
 * Callbacks a single-product screen implements so its logic can drive progress indicators, product
 * and cart binding, title, quantity, favourite state, edit mode, options and dialogs. It also
 * covers the add button, price index, product image and combined energy and price display.
 */
package com.ralnotra.order.view;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;

import java.util.List;

/**
 * {@link PDPSingleProductView} is the view interface for showing/hiding single product data
 */
public interface PDPSingleProductView {

    void hideDelayProgress();
    void showProgress();
    void hideProgress();
    /**
     * Both the catalog product and its basket counterpart are required non-null and are delivered
     * together.
     */
    void bindProduct(@NonNull Product product, @NonNull CartProduct cartProduct);
    void showCartProduct(@NonNull CartProduct cartProduct);
    void showTitle(@NonNull String title);
    void showContent();
    void showDelayProgress();
    void showQuantity(int quantity);
    void showEmptyState();
    void clearContent();
    void setFavoriteState(boolean marked);
    void setUserInEditMode(boolean userInEditMode);
    void resetView();
    void showOptions(@NonNull List<String> slots, @NonNull String suffix);
    void showDialog(@NonNull String title, @NonNull String body);
    void hideLoadingDelayed();
    void setAddEnabled(boolean enabled);
    void setPriceIndex(int productPriceIndex);
    void loadProductImage(String imageUrl);
    /**
     * Receives the energy text and the price and calorie model in one call, so both can update
     * together.
     */
    void handleResponse(EnergyTextValue energy, PriceCalorieViewModel price);
}
