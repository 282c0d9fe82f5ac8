/*
 * Price arithmetic and formatting for carts, products and their choices. Numeric methods return
 * double. The String methods turn amounts into currency text or build the labels shown on choice
 * and ingredient rows. PriceCalorieViewModel feeds the display, surcharge, revised and original
 * prices, and only getRevisedPrice also needs a Context.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.content.Context;
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface ProductPriceInteractor {

    double getCurrentCartPrice();
    double getCartPrice(Cart cart);
    String setChoiceSubChoiceTextPrice(String selectedText, String price, String planBPrice);
    String choiceCostText(ChoiceCostTextModel choiceCostTextModel);
    double calculateChoicePrice(CartProduct selected, double minValue);
    double calculateChoicePriceForSingleChoice(CartProduct selected, double minPrice);
    double subChoicePrice(CartProduct selected);
    double getReferenceProductPrice(Product referenceProduct);
    double getReferenceProductPrice(int referenceProductCode);
    String getPriceWithCurrencyFormat(double price);
    /**
     * String overload of the currency formatter, for amounts that already arrive as text.
     */
    String getPriceWithCurrencyFormat(String price);
    String costLabelText(CartProduct ingredient, int currentQuantity);
    /**
     * Same label as the two-argument form, plus a flag for whether any parent choice's cost is
     * already included.
     */
    String costLabelText(CartProduct ingredientItem, int currentQuantity, boolean mIsAnyParentChoiceCostInclusive);
    double getChoicePrice(CartProduct selectedChoice, CartProduct basketProduct);
    String formatPrice(double price);
    double adjustChoicePriceForBasket(CartProduct choice);
    double getIngredientCost(CartProduct ingredientCartProduct, CartProduct cartProduct);
    double getProductDisplayPrice(PriceCalorieViewModel calorieViewModel);
    double getProductDisplayPriceWithSurchargeFees(PriceCalorieViewModel calorieViewModel);
    String getRevisedPrice(PriceCalorieViewModel calorieViewModel, Context context);
    String getOriginalPrice(PriceCalorieViewModel calorieViewModel);
}
