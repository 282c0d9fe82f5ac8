/*
 * Implements the domain NutritionRepository by passing nutrition item lookups straight to the
 * injected NutritionModuleInteractor, so callers depend on the domain interface rather than on the
 * module interactor.
 */
package com.ralnotra.pdpredesign.data.repository

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.mcdcoreapp.helper.interfaces.NutritionModuleInteractor
import com.ralnotra.pdpredesign.domain.repository.NutritionRepository
import io.reactivex.Single

class NutritionDataRepository(private val interactor: NutritionModuleInteractor) : NutritionRepository {

    @NonNull
    override fun getItemDetailByExternalId(
        externalId: Int,
        @Nullable relationTypes: Array<String>?,
        @Nullable highlightedNutrients: Array<String>?
    ): Single<NutritionItem> {
        // Both optional arrays are forwarded unchanged, null included, and the interactor's own
        // Single is returned.
        return interactor.getItemDetailByExternalId(externalId, relationTypes, highlightedNutrients)
    }
}
