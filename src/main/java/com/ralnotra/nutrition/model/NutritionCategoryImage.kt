/*
 * Holds one category number with its image URL, mapped by Gson from JSON.
 */
package com.ralnotra.nutrition.model

import com.google.gson.annotations.SerializedName

data class NutritionCategoryImage(
    @SerializedName("category") var category: Int = 0, @SerializedName(
        "url"
    ) var categoryURL: String? = null
)
