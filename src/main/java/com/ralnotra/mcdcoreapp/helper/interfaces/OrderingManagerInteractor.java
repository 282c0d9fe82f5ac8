/*
 * Declares the basket operations an ordering manager exposes to the core app. These cover reading
 * the current Cart, finding a product's index, comparing cart products, formatting prices and
 * energy text, and setting or resetting basket and check-in error flags. Every method is
 * synchronous and returns a plain value rather than an RxJava type, so a caller gets its answer
 * directly from the call.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;

import java.util.List;

public interface OrderingManagerInteractor {

    boolean isBasketError();
    String getBasketPrice(BaseCart cartLocal);
    void clearBasket();
    /**
     * The id is a boxed Integer, so callers can pass null, and what an implementation does then is
     * not fixed here.
     */
    boolean isProductAvailableNow(Integer productId);
    void setCheckInError(boolean checkInError);
    int getCurrentOrderCacheState();
    List<Long> getBagNoBagProductIds();
    void resetBasketErrors();
    void deleteCurrentOrder();
    void clearPendingOfferTempArray();
    int indexOfCartProductPromotion(CartProduct product);
    Cart getCurrentCart();
    String getEnergyValue(CartProduct subProduct);
    String getPriceWithCurrencyFormat(String price);
    PriceEnergyDisclaimerInfo getProductDetailForReward(PriceCalorieViewModel
                                                                priceCalorieViewModel, Context context,
                                                        String textNutritionValue);

    /**
     * Both products must be non-null, and the isFromChoice flag lets one comparison method serve
     * two call paths.
     */
    boolean compareCartProducts(@NonNull CartProduct mutlipleFlavorProduct, @NonNull CartProduct cartProd, boolean isFromChoice);
    int indexOfOrderProduct(CartProduct cartProduct);
    void setShowBasketError(boolean showBasketPriceError);
}
