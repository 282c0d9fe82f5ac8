/*
 * Pairs two string keys in a data class, so instances compare by value.
 */
package com.ralnotra.nutrition.viewmodel.items

data class NutritionCategoryHeaderModel(val headerKey: String, val categoriesHeaderKey: String)
