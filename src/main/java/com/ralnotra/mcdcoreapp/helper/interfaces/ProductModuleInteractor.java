/*
 * Product text and cart helpers behind one contract: display and favourite names, a customizable
 * check for recipe ingredients, choice text without price, and the first selected ingredient of a
 * choice.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;
import com.ralnotra.mcdcoreapp.common.model.RecentOrder;

public interface ProductModuleInteractor {

    String getProductNameForFavourite(Product product);
    boolean isCustomizableIngredient(RecipeItem ingredient);
    String getPLPProductName(Product product);
    /**
     * Fully qualified because the app's own RecentOrder is already imported under the same simple
     * name.
     */
    RecentOrder getRecentOrderWall(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder customerOrder);
    CartProduct getFirstSelectedIngredient(CartProduct choice);
    String getProductChoiceStringWithoutPrice(CartProduct product);
    String generateFavoriteName(String productName);
}
