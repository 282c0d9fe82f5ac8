/*
 * Holds a product image's URL, size and optional scale type, with equality and hashing over all
 * four fields.
 */
package com.ralnotra.nutrition.viewmodel.items

/**
 * This is the UIModel class which holds the ui information to render the product image.
 */
data class ProductImageUIModel(
    val url: String,
    val width: Float,
    val height: Float,
    val scaleType: Int?
) {

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Each field folds into the running total as 31 * total + field hash, and a null scaleType
        // adds 0.
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + (scaleType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImageUIModel) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the float
        // hashCode.
        return url == other.url && width.compareTo(other.width) == 0 && height.compareTo(other.height) == 0 && scaleType == other.scaleType
    }

    override fun toString(): String {
        return "ProductImageUIModel(url=$url, width=$width, height=$height, scaleType=$scaleType)"
    }
}
