package com.ralnotra.app.campaigns.ui

import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignPage
import io.reactivex.Observable

/** A page item whose content depends on data loaded after the page (e.g. whether the customer took part). */
interface DynamicPageItem<T> {
    fun init(campaignData: CampaignData?, campaignPage: CampaignPage?)
    fun getLoadedData(): T?
    fun dynamicDataUpdated(): Observable<Any>
    fun isReadyForRendering(): Boolean
}
