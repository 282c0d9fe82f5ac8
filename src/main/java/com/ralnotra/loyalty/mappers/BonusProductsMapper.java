/*
 * Turns catalog menu categories and products into BonusProduct items. Both mapping methods build a
 * new list in input order. Categories get their name from the order module interactor and hide the
 * calorie line. Products keep their own name, show calories and compute them through
 * calculateCalories. Image names from either source pass through ImageUrlResolver to become full
 * image URLs.
 */
package com.ralnotra.loyalty.mappers;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.loyalty.util.ImageUrlResolver;
import com.ralnotra.loyalty.util.ModelMapper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;

import java.util.ArrayList;
import java.util.List;

public class BonusProductsMapper implements ModelMapper<List<Product>, List<BonusProduct>> {

    public List<BonusProduct> mapCategories(final List<MenuCategory> model) {
        final List<BonusProduct> bonusProductList = new ArrayList<>();
        // A null list throws NullPointerException in this loop, and an empty list yields an empty
        // result.
        for (final MenuCategory entry : model) {
            final BonusProduct bonusProduct = new BonusProduct();
            bonusProduct.setProductName(DataSourceHelper.getOrderModuleInteractor().getCategoryName(entry));
            bonusProduct.setProductUrl(ImageUrlResolver.buildImageUrl(entry.getImageName()));
            bonusProduct.setCalorieItemVisible(false);
            bonusProductList.add(bonusProduct);
        }
        return bonusProductList;
    }

    public List<BonusProduct> mapProducts(final List<Product> model) {
        final List<BonusProduct> bonusProductList = new ArrayList<>();
        for (final Product entry : model) {
            final BonusProduct bonusProduct = new BonusProduct();
            bonusProduct.setProductName(entry.getProductName().getName());
            bonusProduct.setProductCalories(calculateCalories(entry));
            bonusProduct.setProductUrl(ImageUrlResolver.buildImageUrl(entry.getDisplayImageName()));
            bonusProduct.setCalorieItemVisible(true);
            bonusProductList.add(bonusProduct);
        }
        return bonusProductList;
    }

    /**
     * Wraps the product in a PriceCalorieViewModel and hands it to the total energy calculator
     * from DataSourceHelper. Only the calorie figure of that result is returned.
     */
    public int calculateCalories(final Product productItem) {
        final PriceCalorieViewModel priceCalorieViewModel = new PriceCalorieViewModel(productItem, 1);
        return DataSourceHelper.getEnergyCalculatorProvider().getTotalEnergyCalculator().calculateCalorie(priceCalorieViewModel).getCalorie();
    }
}
