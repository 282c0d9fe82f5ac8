/*
 * Models one menu category carousel entry: Gson maps categoryId, categoryDescription and
 * productIds from JSON, while productDetais and menuCategory carry no Gson annotations and hold
 * product and category objects.
 */
package com.ralnotra.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.plpredesign.model.McdMenuCategory

class MenuCategoryCarouselModel {

    @SerializedName("categoryId")
    @Expose
    var categoryId: Int? = null
    @SerializedName("categoryDescription")
    @Expose
    var categoryDescription: String? = null

    @SerializedName("productIds")
    @Expose
    var productIds: List<Int>? = null

    var productDetais: List<Product>? = null
    var menuCategory: McdMenuCategory? = null

    /**
     * Outage is judged only from productIds through AppCoreUtils.isEmpty, and productDetais is
     * never consulted.
     */
    fun isOutage(): Boolean {
        return AppCoreUtils.isEmpty(productIds)
    }
}
