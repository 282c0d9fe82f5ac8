package com.ralnotra.nutrition.datasource

import androidx.annotation.CheckResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import io.reactivex.Single

/**
 * Data source interface for Nutrition.
 */

interface NutritionDataSource {
    /**
     * @return Single wrapping a list of categories
     */
    @CheckResult
    fun getCategories(): Single<List<NutritionCategory>>?

    /**
     * @return Single wrapping a nutrition category
     */
    @CheckResult
    fun getCategory(id: Int): Single<NutritionCategory>?

    /**
     * @return Single wrapping a nutrition item
     */
    @CheckResult
    fun getItem(categoryId: Int, keys: Array<String>?, values: Array<String>?): Single<NutritionItem>?

    /**
     * @param exception the error
     */
    fun isRecoverableError(exception: McDException?): Boolean

    /**
     * Get the localized message of exception.
     *
     * @param exception the error
     * @return the message
     */
    fun getLocalizedMessage(exception: McDException?): String?

    @CheckResult
    fun getItemFallback(categoryId: Int, keys: Array<String>?, values: Array<String>?): Single<NutritionItem>?
}
