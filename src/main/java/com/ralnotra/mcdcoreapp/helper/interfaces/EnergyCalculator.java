/*
 * Produces energy text and totals for products, cart products, orders and price-calorie view
 * models. The unit is switched by setShouldUseKCal. It also builds customization and surcharge
 * strings into an IngredientStringExtraData, with help from a ProductHelperPresenter.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.util.LongSparseArray;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.common.model.CalorieModel;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper;
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData;

public interface EnergyCalculator {

    /**
     * The getCaloriePerItemText overloads all take a product and a quantity. The others add an
     * outside-origin flag, or an energy text to build from; one more variant is used for the
     * product detail screen.
     */
    String getCaloriePerItemText(Product product, int quantity);
    String getCaloriePerItemText(Product recipe, boolean isFromOutside, int quantity);
    String getCaloriePerItemTextForPDP(Product product, int quantity, String energyText);
    String getCaloriePerItemText(Product product, int quantity, String energyText);
    /**
     * The choice is identified by a long here but by a nullable Integer in getTextForAddsDisplay,
     * so a missing choice can only be passed to the latter.
     */
    String getAddsEnergyPerItemText(String energyText, CartProduct cartProduct, long choiceExternalId);
    String getTextForAddsDisplay(CartProduct orderProduct, Integer choiceExternalId, int quantity, String productName, Product product, boolean addNewLineAfter);
    int getTotalEnergyFromOrder(Order order);
    void setShouldUseKCal(boolean shouldUseKCal);
    /**
     * Two forms of the same calculation: this one reports an EnergyTextValue to the listener, and
     * the next returns a CalorieModel directly.
     */
    void calculateCalorie(PriceCalorieViewModel priceCalorieViewModel, McDListener<EnergyTextValue> energyValueListener);
    CalorieModel calculateCalorie(PriceCalorieViewModel priceCalorieViewModel);
    int getTotalEnergy(PriceCalorieViewModel priceCalorieViewModel);
    int getType();
    void generateProductCustomizationAndChoiceString(IngredientStringExtraData ingredientStringExtraData, ProductHelperPresenter productHelperPresenter);
    /**
     * These two calls take the same flags. They differ only in the ingredient array, which holds
     * CartProduct values in one and CartProductWrapper values in the other, both keyed by long.
     */
    void generateCustomizationsAndSurcharges(IngredientStringExtraData ingredientStringExtraData, LongSparseArray<CartProduct> ingredientSparseArray, ProductHelperPresenter productHelperPresenter, String displayType, boolean emptyCustomization, boolean showChoicePrice, boolean showDefaultCustomizationOutage);
    void generateWrapperCustomizationsAndSurcharges(IngredientStringExtraData ingredientStringExtraData, LongSparseArray<CartProductWrapper> ingredientSparseArray, ProductHelperPresenter productHelperPresenter, String displayType, boolean emptyCustomization, boolean showChoicePrice, boolean showDefaultCustomizationOutage);
}
