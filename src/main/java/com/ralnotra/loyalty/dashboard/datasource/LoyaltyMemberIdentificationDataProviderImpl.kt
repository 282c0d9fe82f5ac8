/*
 * Turns offer redemption results into observable state. A caller gets an observer from
 * redeemObserver and passes it to whatever performs the redemption. That observer maps each
 * successful response with the shared mapper and writes it to one LiveData, and writes failures to
 * a second LiveData. Consumers read both through the getters.
 */
package com.ralnotra.loyalty.dashboard.datasource

import androidx.lifecycle.MutableLiveData

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption

class LoyaltyMemberIdentificationDataProviderImpl: LoyaltyMemberIdentificationDataProvider {

    /**
     * Maps each redemption response before it is published.
     */
    private val offerRedemptionMapper: OfferRedemptionMapper = OfferRedemptionMapper()

    private val observableOfferRedemption: MutableLiveData<LoyaltyOfferRedemption> = MutableLiveData()
    private val observableOfferRedemptionException: MutableLiveData<McDException> = MutableLiveData()

    /** Publishes mapped redemption responses and errors to the owning data provider's live data. */
    class McdObserverOfferRedemption:McDObserver<OfferRedemption>() {

        // Must be assigned before either callback runs, or Kotlin throws
        // UninitializedPropertyAccessException; redeemObserver assigns it.
        lateinit var dataProvider: LoyaltyMemberIdentificationDataProviderImpl

        override fun onResponse(response: OfferRedemption) {
            // Assigning value uses LiveData's main-thread setter, so this callback has to arrive
            // on the main thread.
            dataProvider.getObservableOfferRedemption().value = dataProvider.getOfferRedemptionMapper().mapsTo(response)
        }

        override fun onError(ex: McDException) {
            dataProvider.getObservableOfferRedemptionException().value = ex
        }

    }

    override fun requestIdentificationCode() {

    }

    /**
     * Each call builds a fresh observer, but every one of them publishes into this instance's two
     * LiveData fields.
     */
    fun redeemObserver(): McDObserver<OfferRedemption> {
        val mcdObserverOfferRedemption = McdObserverOfferRedemption()
        mcdObserverOfferRedemption.dataProvider = this
        return mcdObserverOfferRedemption
    }

    fun getOfferRedemptionMapper(): OfferRedemptionMapper = offerRedemptionMapper

    override fun getObservableOfferRedemption(): MutableLiveData<LoyaltyOfferRedemption> = observableOfferRedemption

    override fun getObservableOfferRedemptionException(): MutableLiveData<McDException> = observableOfferRedemptionException
}
