package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory
import com.ralnotra.loyalty.model.HistoryListModel
import io.reactivex.Single

/**
 * The loyalty data the dashboard's view models fetch: the points history, the points grouped by
 * expiry, and a reward's detail.
 */
interface LoyaltyRewardDataSource {

    fun getCustomerGroupedExpirationTransactionHistory(past: Int?, future: Int?, forceFetch: Boolean): Single<McDGroupedTransactionHistory>

    fun getLoyaltyHistoryList(eventTypes: String?, eventIDForFilter: Int?, since: Long?, count: Int?): Single<List<HistoryListModel>>

    fun getRewardDetail(prepositionId: Int): Single<OfferDetail>
}
