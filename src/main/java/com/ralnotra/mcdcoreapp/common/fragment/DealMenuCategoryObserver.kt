/*
 * Decides what to do once a menu category for a deal has loaded. If the fragment supports the
 * captured CategoryDayPart and the category has subcategories, it hides progress and opens the
 * order activity. If there are no subcategories, it hands control to checkCategoryIsNotEmpty with
 * progress still showing. An unsupported day part and any load error both end with an
 * invalid_punchcard warning and a breadcrumb.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.util.AlertType

class DealMenuCategoryObserver(private val fragment: DealBaseFragment,
                               private val part: CategoryDayPart,
                               private val info: OfferInfo?) : McDObserver<MenuCategory>() {

    override fun onResponse(response: MenuCategory?) {
        handleResponse(response)
    }

    override fun onError(ex: McDException?) {
        handleError(ex)
    }

    private fun handleResponse(response: MenuCategory?) {
        // Day-part support is checked before the response is read, so an unsupported part shows
        // the warning whatever the category contains.
        if (fragment.isCategoryDaypartSupported(part)) {
            if (AppCoreUtils.isEmpty(response!!.subCategories)) {
                // Progress is not hidden on this path, because checkCategoryIsNotEmpty continues
                // the flow.
                fragment.checkCategoryIsNotEmpty(part, info)
            } else {
                fragment.hideProgress()
                // The arguments here are fixed as true, false, true, whereas DealCartInfoObserver
                // passes true, true and its own orderFlag.
                fragment.launchOrderActivity(info, true, false, true)
            }
        } else {
            fragment.hideProgress()
            fragment.baseActivity.showErrorNotification(R.string.invalid_punchcard,
                    false, true, AlertType.WARNING)
            BreadcrumbUtils.trackOrderingDealError(info!!.propositionId.toLong(),
                    fragment.getString(R.string.invalid_punchcard), BreadcrumbUtils.getFulfillmentType(info.fulfillmentTypes))
        }
    }

    private fun handleError(ex: McDException?) {
        fragment.hideProgress()
        // The error path follows the unsupported day-part branch exactly, with the same warning
        // level, message and breadcrumb.
        fragment.baseActivity.showErrorNotification(R.string.invalid_punchcard,
                false, true, AlertType.WARNING)
        BreadcrumbUtils.trackOrderingDealError(info!!.propositionId.toLong(),
                fragment.getString(R.string.invalid_punchcard), BreadcrumbUtils.getFulfillmentType(info.fulfillmentTypes))
    }
}
