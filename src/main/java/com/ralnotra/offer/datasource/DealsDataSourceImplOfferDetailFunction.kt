/*
 * RxJava map step that turns an OfferDetail into a single Deal through DealHelper, as used for
 * deep-link offer details.
 */
package com.ralnotra.offer.datasource

import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.util.DealHelper
import io.reactivex.functions.Function

class DealsDataSourceImplOfferDetailFunction : Function<OfferDetail, Deal> {

    override fun apply(offerDetail: OfferDetail): Deal {
        return DealHelper.convertOfferDetailToDeal(offerDetail)
    }
}
