package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.sdk.AsyncListener;

import java.util.ArrayList;

/**
 * Decides which menu categories are shown, hiding those whose subcategory lists are empty.
 */
public interface CategoriesFilterModuleInteractor {

    /**
     * method to check the menu category (a particular subcategory list) should be displayed or hidden
     *
     * @param menuCategoryId index in the subcategory list
     * @param categories categories which needs to be check form
     * @return boolean decides to check the menu category should be displayed or hidden
     */
    boolean shouldShowCategory(int menuCategoryId, ArrayList<LinkedTreeMap<String, Object>> categories);

    /**
     * filter the categories list from empty subcategories
     *
     * @param list categories
     * @param listener to filter the categories asynchronously
     */
    void filterSubcategoriesList(ArrayList<LinkedTreeMap<String, Object>> list,
                                 AsyncListener<ArrayList<LinkedTreeMap<String, Object>>> listener);

    /**
     * check to filter the empty categories
     *
     * @return boolean decides to filter the empty categories
     */
    boolean shouldFilterEmptyCategories();
}
