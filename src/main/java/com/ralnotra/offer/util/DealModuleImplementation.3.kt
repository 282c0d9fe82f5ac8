package com.ralnotra.offer.util

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.viewpager.widget.PagerAdapter
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.offer.adapter.DealsViewPagerAdapter
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import io.reactivex.Single
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer

/**
 * Thin adapter from DealModuleInteractor onto the offer module's helpers and data sources; each
 * data call builds a fresh DealsDataSourceImpl and returns its Single unchanged.
 */
open class DealModuleImplementation : DealModuleInteractor() {
    /**
     * Delegates entirely to DealHelper; a null offer is handed on as is.
     */
    fun getDealTotalDiscount(offer: CartOffer?, macPrice: Double, dealPrice: Double): Double {
        return DealHelper.getTotalDealDiscount(offer, macPrice, dealPrice)
    }

    override fun getConfigRewardExpiryTextColor(): String? {
        return DealHelperExtended.getConfigRewardsExpiryTextColor()
    }

    override fun getConfigRewardTitleTextColor(): String? {
        return DealHelperExtended.getConfigRewardsTitleTextColor()
    }

    override fun getDeals(currentLocation: Location?, categoryId: Array<Int>?, refreshLocation: Boolean): Single<List<Deal>> {
        // categoryId is never forwarded: null and false are always passed, so every category is
        // requested whatever the caller gives.
        return DealsDataSourceImpl().getDealsByLocation(currentLocation, null, false, refreshLocation)
    }


    override fun getDealDetails(uid: Int): Single<List<Deal>> {
        return DealsDataSourceImpl().getDeepLinkOfferDetails(uid)
    }

    override fun getIdentificationCode(offerId: Long?): Single<String> {
        return DealsDataSourceImpl().getIdentificationCode(offerId)
    }


    override fun getDealsViewPagerAdapter(activity: Activity?, deals: MutableList<Deal>?): PagerAdapter {
        return DealsViewPagerAdapter(activity, deals)
    }


    override fun getDealsByStoreId(storeIds: Array<Long>?, categoryId: Array<Int>?, refreshLocation: Boolean): Single<List<Deal>> {
        // Unlike getDeals, categoryId is passed through here; the third argument is always false.
        return DealsDataSourceImpl().getDealsByStoreId(storeIds, categoryId, false, refreshLocation)
    }
}
