/*
 * Maps an OfferDetail to the app's DealDetails by handing it to DealHelper, for use as an RxJava
 * map step.
 */
package com.ralnotra.offer.datasource

import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.offer.util.DealHelper
import io.reactivex.functions.Function

class DealsDataSourceImplDealDetailsFunction : Function<OfferDetail, DealDetails> {

    override fun apply(offerDetail: OfferDetail): DealDetails {
        return DealHelper.convertToDealDetails(offerDetail)

    }
}
