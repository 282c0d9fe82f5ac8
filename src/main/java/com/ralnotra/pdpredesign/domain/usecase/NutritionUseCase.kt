/*
 * Fetches nutrition details for one product from the repository, asking for the app's highlighted
 * nutrients.
 */
package com.ralnotra.pdpredesign.domain.usecase

import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.pdpredesign.domain.repository.NutritionRepository
import io.reactivex.Single

class NutritionUseCase(private val nutritionRepository: NutritionRepository) {


    /**
     * The Long id is narrowed to Int before the lookup, and null fills the second argument.
     */
    fun getNutritionInfo(productExternalId: Long): Single<NutritionItem> = nutritionRepository.getItemDetailByExternalId(productExternalId.toInt(), null, AppCoreUtilsExtended.getHighlightedNutrients())
}
