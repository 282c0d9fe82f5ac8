/*
 * Builds and drives a bottom navigation menu from entries held as Gson LinkedTreeMap objects keyed
 * by String. Entries can be adjusted as a whole list or added one at a time to a
 * BottomNavigationView. Selected icons are stored by index, and getSelectedIconAt reads them back,
 * possibly as null.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.internal.LinkedTreeMap

interface DynamicMenuInterface {
    fun addSelectedIconToMap(index: Int, menuItem: LinkedTreeMap<String, Any>)
    fun adjustMenuEntries(menuList: List<LinkedTreeMap<String, Any>>)
    fun checkAndAddBottomMenu(isFromHome: Boolean, isMenuIdsAlreadyAvailable: Boolean, menuItem: LinkedTreeMap<String, Any>, navigationItemId: Int, mNavigationView: BottomNavigationView)
    fun clickOn(activity: Activity, item: MenuItem)
    fun getSelectedIconAt(activityIndex: Int): Drawable?
}
