/*
 * RxJava map step that turns one Offer into a Deal through DealHelper, as used by the monopoly
 * offer lookup.
 */
package com.ralnotra.offer.datasource

import com.ralnotra.androidsdk.offer.network.model.Offer
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.util.DealHelper
import io.reactivex.functions.Function

class DealsDataSourceImplOfferFunction : Function<Offer, Deal> {

    override fun apply(offer: Offer): Deal {
        return DealHelper.convertOfferToDeal(offer)
    }
}
