/*
 * Runs once on a layout pass of the order fragment's container and then unregisters itself. For a
 * restaurant that RoaConfigHelper marks as ROA-enabled, it refreshes the order at most once per
 * user state. It records each refresh in a cached boolean. onGlobalLayout wraps
 * showRoaTooltipIfNeeded in a join point and then reports execution to telemetry, if a manager
 * exists.
 */
package com.ralnotra.order.fragment

import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderFragmentGlobalLayoutListener(private val fragment: OrderFragment) : ViewTreeObserver.OnGlobalLayoutListener{

    companion object {
        private val onGlobalLayoutPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderFragment.java", OrderFragmentGlobalLayoutListener::class.java)
            onGlobalLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGlobalLayout", "com.ralnotra.order.fragment.OrderFragment\$1", "", "", "", "void"), 600)
        }
    }

    override fun onGlobalLayout() {
        aroundOnGlobalLayout(this, AspectLogging.aspectOf(), Factory.makeJP(onGlobalLayoutPoint, this, this) as ProceedingJoinPoint)
    }

    private fun aroundOnGlobalLayout(listener: OrderFragmentGlobalLayoutListener, logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        showRoaTooltipIfNeeded(listener, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
    }

    private fun showRoaTooltipIfNeeded(listener: OrderFragmentGlobalLayoutListener, joinPoint: JoinPoint) {
        // Removal happens first, so later layout passes do not repeat the check even when nothing
        // below runs.
        OrderFragment.getContainer(listener.fragment).viewTreeObserver.removeOnGlobalLayoutListener(listener)
        val restaurant = StoreHelper.getCurrentRestaurant()
        if (RoaConfigHelper.isRoaEnabledRestaurant(restaurant)) {
            // A missing first-time key reads as true, so on a fresh cache this branch runs once
            // and then sets is_tooltip_shown_ftu. Later passes fall through while the user is
            // still first-time.
            if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_roa_first_time_user", true) && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                    "is_tooltip_shown_ftu", false)) {
                // The refresh comes before the flag write, so if refreshOrder throws, the flag
                // stays false and the refresh is tried again next time.
                OrderFragment.refreshOrder(listener.fragment)
                DataSourceHelper.getLocalCacheManagerDataSource()
                    .putBoolean("is_tooltip_shown_ftu", true)
            } else if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_roa_first_time_user", true) && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_tooltip_shown_ntu", false)) {
                OrderFragment.refreshOrder(listener.fragment)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_tooltip_shown_ntu", true)
            }
        }
    }
}
