package com.ralnotra.order.view;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;

import java.util.List;

/**
 * View callbacks for the meal product screen; updateSlot receives a product, a choice index and a component index.
 */
public interface PDPMealsView {
    void loadProductImage(String imageUrl);

    void setLoadingEnabled(boolean show);

    void updateSlot(CartProduct product, int choiceIndex, int componentIndex);

    void showProductChoices(CartProduct selectedProduct,
        List<String> slotProducts, CartProduct offerProduct);

    void replaceProduct(CartProduct selectedProduct,
        CartProduct newProduct);

    void setButtonsState(boolean btnCustomizeState, boolean btnOKState);

    void showStatus(int text, String formPrice);

    void clearSelection();

    String getMealId();

    CartProduct getCurrentProduct();

    /**
     * Takes a count to show; the name is used as it stands.
     */
    void showQuantity2(int bigTastyCount);

    int getSelectedIndex();

    void hideLoading();
}
