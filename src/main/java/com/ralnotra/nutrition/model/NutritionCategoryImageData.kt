/*
 * Holds the Gson-mapped categories list; the setter copies the given entries into its own list
 * instead of keeping the caller's list.
 */
package com.ralnotra.nutrition.model

import com.google.gson.annotations.SerializedName

class NutritionCategoryImageData {
    @SerializedName("categories") private var mCategories: ArrayList<NutritionCategoryImage>? = null

    fun getCategories(): List<NutritionCategoryImage>? {
        return mCategories
    }

    fun setCategories(categories: List<NutritionCategoryImage>?) {
        // Passing null empties an existing list but does not set it to null.
        mCategories?.clear()
        if (categories != null) {
            if (mCategories == null) mCategories = ArrayList()
            mCategories?.addAll(categories)
        }
    }
}
