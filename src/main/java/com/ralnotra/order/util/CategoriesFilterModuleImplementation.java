package com.ralnotra.order.util;

import com.meldelio.Meldelio;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.mcdcoreapp.helper.interfaces.CategoriesFilterModuleInteractor;
import com.ralnotra.sdk.AsyncListener;

import java.util.ArrayList;

/**
 * Implementation of Categories module helper interface.
 */

public class CategoriesFilterModuleImplementation implements CategoriesFilterModuleInteractor {

    /**
     * Returns whether empty categories should be filtered or not.
     * @return - True if categories should be filtered else false.
     */
    @Override
    public boolean shouldFilterEmptyCategories() {
        Meldelio.evaluateEvent(this, "shouldFilterEmptyCategories", null);
        // The decision is delegated entirely to CategoriesFilterHelper.
        return CategoriesFilterHelper.shouldFilterEmptyCategories();
    }

    /**
     * Returns whether empty category items should be shown or not.
     * @return - True if category should be shown else false.
     */
    @Override
    public boolean shouldShowCategory(final int menuCategoryId,
                                      final ArrayList<LinkedTreeMap<String, Object>> orderProducts) {
        Meldelio.evaluateEvent(this, "shouldShowCategory", new Object[]{new Integer(menuCategoryId), orderProducts});
        // The category id and its products go unchanged to the helper, which decides visibility.
        return CategoriesFilterHelper.showCategory(menuCategoryId, orderProducts);
    }

    /**
     * filters sub category list.
     * @param subCategories - Subcategory list.
     * @param filterListener - Category list filter listener.
     */
    @Override
    public void filterSubcategoriesList(final ArrayList<LinkedTreeMap<String, Object>> subCategories,
                                        final AsyncListener<ArrayList<LinkedTreeMap<String, Object>>> filterListener) {
        // Both arguments are reported to Meldelio before filtering begins.
        Meldelio.evaluateEvent(this, "filterSubcategoriesList", new Object[]{subCategories, filterListener});
        // The result arrives through filterListener rather than a return value, so callers must
        // not read subCategories as already filtered.
        CategoriesFilterHelper.filterSubcategoriesList(subCategories, filterListener);
    }
}
