/*
 * Clears the store search when its clear control is clicked. onClick wraps the call in an AspectJ
 * join point, and onClickAround runs clearSearchAndShowKeyboard before logging a user event to
 * telemetry. That method empties both the stored search term and the edit text, and turns off the
 * view model's search-active flag only when no search filters remain. It then returns focus and
 * the keyboard to the search field and refreshes the store list.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionActivityClearSearchClickListener(val activity: StoreSelectionActivity) : View.OnClickListener {
    companion object {
        lateinit var clearPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun onClickAround(track: StoreSelectionActivityClearSearchClickListener, view: View?, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            clearSearchAndShowKeyboard(track, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logUserEvent(joinPoint, 0, 0, null)
            return null
        }

        fun initJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionActivityClearSearchClickListener::class.java)
            clearPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$7", "android.view.View", "v", "", "void"), 566)
        }

        fun clearSearchAndShowKeyboard(track: StoreSelectionActivityClearSearchClickListener, v: View?, point: JoinPoint?) {
            StoreSelectionActivity.setSearchTerm(track.activity, "")
            StoreSelectionActivity.getSearchEditText(track.activity).setText("")

            val searchParamList = RestaurantAnalyticsHelper.getInstance().getSearchFilter()
            // Only an empty, non-null filter list turns search off. With filters still applied, or
            // with a null list, searchActive keeps its current value.
            if (searchParamList != null && searchParamList.size < 1) {
                StoreSelectionActivity.getViewModel(track.activity).getSearchActive().setValue(false)
            }
            // Focus is requested before the keyboard is shown so the edit text already holds focus
            // when the keyboard opens.
            StoreSelectionActivity.getSearchEditText(track.activity).requestFocus()
            AppCoreUtilsExtended.showKeyboard(track.activity)
            // The refresh runs last, after the term, the text and the search flag are reset, so
            // the list is rebuilt from the cleared state.
            StoreSelectionActivity.refreshStoreList(track.activity)
        }
    }

    public override fun onClick(view: View?) {
        val point = Factory.makeJP(clearPoint, this, this, view)
        onClickAround(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
