/*
 * Declares what a single-product page presenter must support: checking whether a product can be
 * added or edited, choosing dimensions and choices by code, index or name, resetting selection,
 * and turning price, loading, scrolling and the add button on or off. It also exposes the product
 * being edited and its description.
 */
package com.ralnotra.order.presenter;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;

import java.util.List;

public interface PDPSingleProductPresenter {

    boolean canAddProduct(@NonNull CartProduct product);

    boolean isEditableProduct(@NonNull CartProduct cartProduct);

    int getComponentCount();

    void updatePrice();

    void setDimensionCode(long productCode);

    void applyDimension(@NonNull CartProduct cartProduct, @NonNull ProductDimension dimensionComponent, boolean status);

    void showProduct(Product product);

    int getSelectedIndex();

    int getChoiceIndex(CartProduct cartProduct, List<String> listOfProducts, CartProduct parent);

    void setChoiceProduct(CartProduct cartProduct, Product productChoice);

    void setItemSelected(@NonNull CartProduct cartProduct, boolean position);

    /**
     * Implementations must return a non-null dimension, even when no name matches.
     */
    @NonNull
    ProductDimension findDimension(String dimensionName, List<ProductDimension> dimensions);

    void setDimensionSelected(long dimensionCode, boolean position);

    /**
     * A non-null product is required here as well, so a name lookup that fails cannot return null.
     */
    @NonNull
    Product getProductByName(String dimensionName);

    void resetSelection();

    void updateCartProduct(@NonNull CartProduct cartProduct, boolean isNewProduct);

    @NonNull
    String getProductDescription(@NonNull Product product);

    Product getAdvertisableProduct();

    /**
     * Callers may use the result without a null check, because the annotation requires it.
     */
    @NonNull
    CartProduct getCartProduct();

    void setLoadingVisible(boolean visible);

    boolean hasDimensions();

    void scrollToComponent(int index);

    void setAddButtonEnabled(boolean enabled);
}
