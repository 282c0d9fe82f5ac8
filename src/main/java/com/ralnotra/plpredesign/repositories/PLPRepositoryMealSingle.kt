/*
 * Chains two steps for a meal as a Single. First the repository maps the meal object to a product.
 * Then that product's calorie-info Single runs on the IO scheduler and delivers on the Android
 * main thread to a PLPRepositoryMealObserver.
 */
package com.ralnotra.plpredesign.repositories

import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PLPRepositoryMealSingle (
        repository: PLPRepository,
        mealObject: Any?
) : Single<PriceEnergyDisclaimerInfo>() {
    /**
     * Public so PLPRepositoryMealObserver can reach the repository through this Single.
     */
    val repository: PLPRepository
    private val mealObject: Any?
    override fun subscribeActual(observer: SingleObserver<in PriceEnergyDisclaimerInfo>) {
        repository.getMealProductFromProduct(mealObject)?.let {
            repository.getCalorieInfoSingle(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PLPRepositoryMealObserver(this, observer, it))
        }
    }

    init {
        this.repository = repository
        this.mealObject = mealObject
    }
}
