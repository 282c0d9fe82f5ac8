package com.ralnotra.plpredesign.model

/**
 * A menu category as the menu screens show it: the catalog's MenuCategory with its name resolved
 * for the user's locale (RestaurantMenuDataSourceHelper builds it) and its sub-categories converted
 * the same way. subCategories stays null when the catalog category has none.
 */
class McdMenuCategory {
    var id: Int = 0
    var categoryName: String? = null
    var displayOrder: Int = 0
    var imageName: String? = null
    var menuTypeId: Int = 0
    var parentCategory: Int = 0

    /** Theme string of the category row (text colour and the like), read by AppCoreUtils.getThemeAsMap. */
    var style: String? = null
    var subCategories: MutableList<McdMenuCategory>? = null

    private var hasProducts: Boolean = false

    /** Whether any product of the current menu falls in this category (set by the menu wall). */
    fun hasProducts(): Boolean = hasProducts

    fun setHasProducts(hasProducts: Boolean) {
        this.hasProducts = hasProducts
    }
}
