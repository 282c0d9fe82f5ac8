/*
 * Runs the repository's display checks on a price wrapper when subscribed and emits that same
 * wrapper, changed in place, as the Single's value.
 */
package com.ralnotra.plpredesign.repositories

import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import io.reactivex.Single
import io.reactivex.SingleObserver

class PLPRepositoryPriceSingle : Single<CartProductWrapperWithPrice> {
    private val repository: PLPRepository
    private val price: CartProductWrapperWithPrice
    constructor(
            repository: PLPRepository,
            price: CartProductWrapperWithPrice
    ) {
        this.repository = repository
        this.price = price
    }

    override fun subscribeActual(observer: SingleObserver<in CartProductWrapperWithPrice>) {
        // Display data is cleared first so each subscription starts the three checks from empty
        // display data.
        price.clearDisplayData()
        repository.checkDisplayCustomisations(price)
        repository.ingredientCheck(price)
        repository.choicesCheck(price)
        observer.onSuccess(price)
    }
}
