package com.ralnotra.pdpredesign.domain.repository

import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import io.reactivex.Single

/** Nutrition details of a product, by the product's external id. */
interface NutritionRepository {
    fun getItemDetailByExternalId(externalId: Int, relationTypes: Array<String>?, highlightedNutrients: Array<String>?): Single<NutritionItem>
}
