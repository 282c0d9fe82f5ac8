/*
 * Builds the restaurant-finder filter list from app configuration and publishes it through the
 * view model's live data. getItemList leads to extractMapFilters, which resolves each configured
 * entry's title and icons into a FilterCategory, appends it to filterCategories, posts the list,
 * and then posts a refresh flag. The deal/loyalty flag only affects that extraction, so it must be
 * set before getItemList. Unchecking, analytics tracking and selection updates all work against
 * the same filterCategories list by title or position.
 */
package com.ralnotra.restaurant.presenter

import android.content.Context
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.util.StorePickupHelper
import com.ralnotra.restaurant.viewmodel.FilterViewModel

class FilterPresenterImpl (var context: Context, var viewModel: FilterViewModel) : FilterPresenter {
    /**
     * Holds categories in configuration order, so a position from the view maps directly to an
     * index here.
     */
    var filterCategories: MutableList<FilterCategory>
    /**
     * Read only inside extractMapFilters, so changing it after the list is built has no effect on
     * the list.
     */
    private var navigationFromDealLoyalty: Boolean = false

    init {
        filterCategories = ArrayList()
        viewModel.initRestaurent()
    }

    override fun getItemList() {
        getFilters()
    }

    private fun getFilters() {
        mapIcons()
    }

    private fun mapIcons() {
        extractMapFilters()
        viewModel.getRefreshFilter().postValue(true)
    }

    private fun updateCategoryToViewModel() {
        if(EmptyChecker.isNotEmpty(filterCategories)) {
            viewModel.categoryList.postValue(filterCategories)
        }
    }

    private fun extractMapFilters() {
        // Each configuration entry is a map whose "value" gives the title resource and whose icon
        // keys give drawable names.
        val filters = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.restaurant_finder.filters") as List<LinkedTreeMap<String, Any>>?

        if(EmptyChecker.isNotEmpty(filters)) {
            filters?.forEach { filter ->
                val title = AppCoreUtils.getResourcesString(context, filter["value"] as String?)
                // Only the open-now and loyalty filters apply when coming from deals/loyalty
                if(navigationFromDealLoyalty &&
                        !(TextUtils.equals(McDUtils.getString(R.string.store_locator_filter_opennow), title)
                                || TextUtils.equals(McDUtils.getString(R.string.store_locator_filter_loyalty), title))) {
                    return@forEach
                }
                // Prefers the filter-specific icon key; an entry with only "small_icon" and
                // "medium_icon" uses those as its default and selected icons.
                val iconDefault = getNewIconString(filter, if(filter.containsKey("filter_icon")) "filter_icon" else "small_icon")
                val iconSelected = getNewIconString(filter, if(filter.containsKey("selected_filter_icon")) "selected_filter_icon" else "medium_icon")
                val mapFilter = viewModel.getRestaurentHelper()!!.getFilterCategory(title,
                        iconSelected, iconDefault)
                filterCategories.add(mapFilter)
                // Drop the rewards filter again when loyalty is disabled
                if(!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && title.equals("Rewards", ignoreCase = true)) {
                    // Removes the element just added, which is the rewards entry because it was
                    // appended on this iteration.
                    filterCategories.removeAt(filterCategories.size-1)
                }
            }
        }
        updateCategoryToViewModel()
    }

    @DrawableRes
    private fun getNewIconString(filter: LinkedTreeMap<String, Any>, key:String): Int {
        // The chosen key must be present, otherwise the non-null assertion throws a
        // NullPointerException and aborts the whole extraction.
        val iconString = filter[key]!!.toString()
        return AppCoreUtils.getResourcesDrawableId(context, iconString)
    }

    override fun setIsNavigationFromDealLoyalty(isNavigationFromDealLoyalty: Boolean) {
        navigationFromDealLoyalty = isNavigationFromDealLoyalty
    }

    override fun updateListView(tag: String) {
        // Walks backwards and stops at the first match, so with duplicate titles only the last one
        // is unchecked.
        for (i in filterCategories.size-1 downTo 0) {
            if(tag.equals(filterCategories[i].getTitle(), ignoreCase = true)) {
                filterCategories[i].setChecked(false)
                break
            }
        }
        viewModel.getRefreshFilter().postValue(true)
    }

    override fun trackDlaFilterCheckEvent(isChecked: Boolean, position: Int) {
        // The size check stops an out-of-range position from throwing; tracking happens only when
        // the box becomes checked.
        if (!StorePickupHelper.isSingleStorePickupEnabled()&&isChecked&&position<filterCategories.size&&filterCategories[position]!=null) {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Filter : " + filterCategories[position].getTitle(), "type")
        }
    }

    override fun updateFilter(category: FilterCategory, position: Int) {
        // Category is posted before position, so observers reading both see them as one selection.
        viewModel.getUpdateFilterCategory().postValue(category)
        viewModel.getSelectedFilterPosition().postValue(position)
    }
}
