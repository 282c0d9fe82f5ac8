/*
 * Receives the result of the repository's calorie-info Single for a meal and turns it into a price
 * and calorie request. Whatever product it yields is passed, together with the downstream
 * observer, to accessPriceCalorieInfoForMeal.
 */
package com.ralnotra.plpredesign.repositories

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.model.AdvertisableMcdProduct
import io.reactivex.SingleObserver

class PLPRepositoryMealObserver : McDObserver<Any> {
    private val mealSingle: PLPRepositoryMealSingle
    private val observer: SingleObserver<in PriceEnergyDisclaimerInfo>
    private val product: Product

    constructor(
        mealSingle: PLPRepositoryMealSingle,
        observer: SingleObserver<in PriceEnergyDisclaimerInfo>,
        product: Product) {
        this.mealSingle = mealSingle;
        this.observer = observer;
        this.product = product;
    }

    /**
     * An AdvertisableMcdProduct is unwrapped to its advertisable product and a plain Product is
     * used as is; any other type leads to no call.
     */
    override fun onResponse(mealProduct: Any) {
        if (mealProduct is AdvertisableMcdProduct) {
            mealSingle.repository.accessPriceCalorieInfoForMeal(observer, (mealProduct as AdvertisableMcdProduct).getAdvertisableProduct())
        } else if (mealProduct is Product) {
            mealSingle.repository.accessPriceCalorieInfoForMeal(observer, mealProduct as Product)
        }
    }

    /**
     * On error the failure is logged, and the request still goes ahead with the product this
     * observer was built with.
     */
    override fun onError(ex: McDException) {
        McDLog.errorException(ex);
        mealSingle.repository.accessPriceCalorieInfoForMeal(observer, product)
    }
}
