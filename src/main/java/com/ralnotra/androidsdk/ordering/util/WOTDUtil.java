package com.ralnotra.androidsdk.ordering.util;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;

/**
 * Helpers for advertised products (a product of the day that stands for a base product).
 */
public final class WOTDUtil {

    private WOTDUtil() {
    }

    /**
     * When an advertised product is replaced by its base product, the components that carried
     * the advertised product's code take the base product's code too.
     *
     * @param cartProduct the product still carrying the advertised code
     * @param productCode the code of the base product
     */
    public static void updateComponentCode(@NonNull CartProduct cartProduct, long productCode) {
        if (EmptyChecker.isEmpty(cartProduct.getComponents())) {
            return;
        }
        long advertisedCode = cartProduct.getProductCode();
        for (CartProduct component : cartProduct.getComponents()) {
            if (component.getProductCode() == advertisedCode) {
                component.setProductCode(productCode);
            }
        }
    }
}
