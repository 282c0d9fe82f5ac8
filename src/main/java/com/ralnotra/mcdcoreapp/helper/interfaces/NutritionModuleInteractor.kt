package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import io.reactivex.Single

abstract class NutritionModuleInteractor : McdModuleInteractor() {
    abstract fun getItemDetailByExternalId(externalId: Int, relationTypes: Array<String>?, highlightedNutrients: Array<String>?): Single<NutritionItem>?
    abstract fun getLocalizedMessage(mcdException: McDException?): String
}
