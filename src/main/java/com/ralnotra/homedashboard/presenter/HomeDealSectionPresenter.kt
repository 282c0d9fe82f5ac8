/*
 * Covers the home deals section: fetching deals and punch-card deals, exposing them to the UI as
 * DealViewModel lists and deciding from a cache whether the shown lists need updating. It also
 * covers errors, loyalty retry state, punch-card cells and tile analytics. Deal and punch lists
 * each have their own update check, cache method and UI-cache method.
 */
package com.ralnotra.homedashboard.presenter

import android.content.Context
import android.widget.LinearLayout
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.listeners.DealErrorListener

/**
 * Deals section of the home dashboard: fetches the deals and punch cards and prepares them for the view.
 */
interface HomeDealSectionPresenter {
    fun fetchDeals()
    fun getDealsDataForUI(): List<DealViewModel>?
    fun getNonExpiredDealDataForUI(): List<DealViewModel>?
    fun getPunchDealsDataForUI(): List<DealViewModel>?
    fun isViewAllEnable(dealList: List<DealViewModel>?): Boolean
    fun isShowLoyaltyRetry(): Boolean
    fun onLocationChangeUpdate()
    fun onStop()
    /**
     * Unlike shouldUpdatePunch, this accepts a list whose elements may themselves be null.
     */
    fun shouldUpdate(dealCardsHome: List<DealViewModel?>?): Boolean
    fun shouldUpdatePunch(dealCardsHome: List<DealViewModel>?): Boolean
    fun addToCache(dealCardsHome: List<DealViewModel>?)
    fun addToPunchCache(dealCardsHome: List<DealViewModel>?)
    fun getPunchcardReward(offers: List<Deal>?): List<Deal>
    /**
     * This DealErrorListener comes from the offer module.
     */
    fun setErrorListener(errorListener: DealErrorListener?)
    fun setPunchCellViews(dealsItem: DealViewModel, context: Context, punchCardPointsLayout: LinearLayout)
    fun setErrorMsg(errMsg: String?)
    fun setApiException(apiException: Boolean)
    fun setShowLoyaltyRetry(apiException: Boolean)
    fun fetchPunchDeals(isDealsConfigured: Boolean)
    fun updateDealsUICache(dealsForUi: List<DealViewModel>?)
    fun updatePunchDealsUICache(dealsForUi: List<DealViewModel>?)
    fun sendAnalyticsDataForDealTile(dealName: String?, position: Int, carouselPosition: Int, offerID: String?, omppropId: String?, displayType: String?)
}

