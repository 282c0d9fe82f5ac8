package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData;

import java.util.List;

/**
 * Builds the customization and choice lines of a product (the energy calculators hand it the
 * extra data to fill; the order screens implement it).
 */
public interface ProductHelperPresenter {

    void generateCustomizationString(IngredientStringExtraData ingredientStringExtraData);

    void generateChoiceString(List<Integer> caloricChoiceIds, IngredientStringExtraData ingredientStringExtraData);
}
