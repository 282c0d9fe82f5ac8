/*
 * Holds a nutrition category's id, name, optional image URL and a hide flag; each constructor sets
 * a different subset, leaving the rest at their defaults.
 */
package com.ralnotra.nutrition.model

class NutritionCategory {

    val categoryId: Int
    var categoryName: String? = null
        private set
    var imageUrl: String? = null
    /**
     * Defaults to false, so a category is shown unless built with the Boolean constructor set to
     * true or hidden through setDoNotShow(true).
     */
    private var mDoNotShow = false

    constructor(categoryId: Int, categoryName: String) {
        this.categoryId = categoryId
        setCategoryName(categoryName)
    }

    constructor(categoryId: Int, categoryName: String?, imageUrl: String?) {
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.imageUrl = imageUrl
    }

    constructor(categoryId: Int, categoryName: String?, mDoNotShow: Boolean) {
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.mDoNotShow = mDoNotShow
    }

    private fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }

    fun shouldShow(): Boolean = !mDoNotShow

    fun setDoNotShow(mDoNotShow: Boolean) {
        this.mDoNotShow = mDoNotShow
    }
}
