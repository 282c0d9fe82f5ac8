/*
 * Exposes the basket to other modules. The cart and its summary info come back as single-value Rx
 * streams. There are also two synchronous yes-or-no checks: one on a single cart product and one
 * on a delivery ETA and fee data model.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel;
import io.reactivex.Single;

public interface BasketModuleInteractor {

    Single<Cart> getCart();
    Single<CartInfo> getCartInfo();
    boolean hasInvalidProduct(CartProduct cartProduct);
    boolean validateOneAppEtaFeeDataModel(DeliveryDetailFulfillmentDataModel etaFee);
}
