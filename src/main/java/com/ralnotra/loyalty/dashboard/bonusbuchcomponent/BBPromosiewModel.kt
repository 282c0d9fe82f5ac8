/*
 * Loads custom deals through a provider class named in the UI config and publishes them through
 * LiveData. loadDeals reads the class name, creates the provider by reflection and asks it to load
 * deals. Only non-null, non-empty results reach the LiveData returned by getCampaignDeals. The
 * created provider stays in customDealProvider, which the observer passes to the adapter.
 */
package com.ralnotra.loyalty.dashboard.bonusbuchcomponent

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig
import com.ralnotra.offer.adapter.CustomDealsItem

class BBPromosiewModel: ViewModel() {
    private var deals: MutableLiveData<List<CustomDealsItem>> = MutableLiveData()

    fun getCampaignDeals(): MutableLiveData<List<CustomDealsItem>> {
        return deals
    }

    var customDealProvider: CustomDealsItem.CustomDealProvider? = null

    private var providerClassName = ""

    fun loadDeals() {
        providerClassName =
            UserInterfaceConfig.getSharedInstance().getValueForKey("deals.customDealProvider") as String
        // An empty name returns early, leaving the provider and the published deals unchanged.
        if (TextUtils.isEmpty(providerClassName)) {
            return
        }
        customDealProvider =
            AppCoreUtils.getClassInstance(providerClassName) as CustomDealsItem.CustomDealProvider?
        customDealProvider?.loadCustomDeals(object : CustomDealsItem.CustomDealListener {
            override fun onCustomDealsLoaded(customDeals: List<CustomDealsItem>?) {
                if (customDeals != null && !customDeals.isEmpty()) {
                    deals.value = customDeals
                }
            }
        })
    }
}
