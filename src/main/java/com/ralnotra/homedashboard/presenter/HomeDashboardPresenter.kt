/*
 * Defines what the dashboard does with its sections: recording which sections were added and
 * whether they have data, which item ids they show, section titles and analytics reporting. It
 * also covers the menu category fetch and the hooks for a deal error listener and the hero helper
 * view model.
 */
package com.ralnotra.homedashboard.presenter

import android.os.Bundle
import com.ralnotra.homedashboard.model.HomeDashboardSection
import com.ralnotra.homedashboard.presenter.HomeDashboardPresenterImpl.DealErrorListener
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.mcdcoreapp.common.model.HeroStaticHelperViewModel

/**
 * Home dashboard sections: which sections are shown and their analytics.
 */
interface HomeDashboardPresenter {
    fun setSectionTitleForAnalytics(sectionName: String, sectionTitle: String?)
    fun sendAnalyticsSectionData(sectionName: String, analyticViewModel: AnalyticViewModel, sectionIndexMap: Map<String, Int>?, contentClass: String?)
    fun addSections(sectionName: String?, isDataAvailable: Boolean)
    fun addSectionDataId(sectionName: String, extras: Bundle?)
    fun isSectionDataDisplayed(sectionName: String, id: String): Boolean
    fun isSectionDisplayed(sectionName: String): Boolean
    fun handlePunchSection(homeDashboardSection: HomeDashboardSection)
    fun fetchMenuCategories()
    /**
     * Takes the listener type nested in HomeDashboardPresenterImpl, not the offer module's
     * DealErrorListener that HomeDealSectionPresenter uses.
     */
    fun setDealErrorListener(listener: DealErrorListener)
    fun setHeroStaticHelperViewModel(helperViewModel: HeroStaticHelperViewModel)
}

