package com.ralnotra.homedashboard.presenter

import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.homedashboard.viewmodel.MenuViewModel

/** The home menu section's presenter: the menu categories of the current day part, and their analytics. */
interface HomeMenuSectionPresenter {
    fun fetchMenu()

    fun fetchMenuForDaypart(calendar: StoreMenuTypeCalendar?)

    /** The list the section shows now (hasMenuChanged compares a new one against it). */
    fun setMenuList(menuList: List<MenuViewModel>?)

    fun hasMenuChanged(menuList: List<MenuViewModel>?): Boolean

    fun sendMenuAnalytics(name: String?, position: Int, carouselPosition: Int)

    fun onStop()
}
