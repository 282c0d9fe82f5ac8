/*
 * Opens the filter screen from the store selection screen. onClick wraps the call in an AspectJ
 * join point, and onClickAround runs openFilterScreen and then logs a user event to telemetry.
 * openFilterScreen passes the current selected filters and the participating flag to
 * FilterActivity. It then records a filter-click analytics event with the selected tab and sheet
 * state, and starts FilterActivity for a result.
 */
package com.ralnotra.restaurant.activity

import android.content.Intent
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.enums.Enums
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionActivityFilterClickListener(val activity: StoreSelectionActivity) : View.OnClickListener {
    companion object {
        lateinit var filterPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun onClickAround(track: StoreSelectionActivityFilterClickListener, view: View?, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            openFilterScreen(track, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logUserEvent(joinPoint, 0, 0, null)
            return null
        }

        fun openFilterScreen(track: StoreSelectionActivityFilterClickListener, view: View?, point: JoinPoint?) {
            val filterIntent = Intent(track.activity, FilterActivity::class.java)
            filterIntent.putStringArrayListExtra("filter_data", track.activity.selectedFilters)
            filterIntent.putExtra("filter_participating", track.activity.showParticipating)
            // The tab value is cast to Enums.SelectedTabs?, so an unset tab passes null. The sheet
            // state is read at click time, before the new screen opens.
            RestaurantAnalyticsHelper.getInstance().trackFilterClickAnalytics(StoreSelectionActivity.getViewModel(track.activity).getSelectedTab().getValue() as Enums.SelectedTabs?, StoreSelectionActivity.getBottomSheetBehavior(track.activity).getState())
            // The result comes back through the activity's onActivityResult tagged with request
            // code 30001, so the code that handles it there must use the same value.
            track.activity.startActivityForResult(filterIntent, 30001)
        }

        fun initJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionActivityFilterClickListener::class.java)
            filterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$6", "android.view.View", "view", "", "void"), 551)
        }
    }

    public override fun onClick(view: View?) {
        val point = Factory.makeJP(filterPoint, this, this, view)
        onClickAround(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
