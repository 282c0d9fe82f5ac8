/*
 * Reacts to a Boolean day-part update for the home menu fragment. onChanged wraps the value in a
 * join point, and the advice runs handleDayPartUpdate, then logs the join point to telemetry when
 * a manager is available. The handler gives the fragment's day-part view model the menu-type
 * calendar of the current restaurant.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class DayPartObserver(private val homeMenuFragment: HomeMenuFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        val point: JoinPoint = Factory.makeJP(dayPartJoinPoint, this, this, value)
        adviseOnChanged(this, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set by initJoinPoints from the companion init block; every onChanged reads it to build a
         * new join point.
         */
        lateinit var dayPartJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", DayPartObserver::class.java)
            dayPartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$6", "java.lang.Boolean", "dayPartUpdate", "", "void"), 381)
        }

        // Logging advice around onChanged: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnChanged(observer: DayPartObserver, dayPartUpdate: Boolean?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleDayPartUpdate(observer, dayPartUpdate, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleDayPartUpdate(observer: DayPartObserver, dayPartUpdate: Boolean?, point: JoinPoint?) {
            // A null update throws NullPointerException at the !! before any lookup. False skips
            // the work, and true does nothing unless the current restaurant has day parts
            // available.
            if (dayPartUpdate!! && DataSourceHelper.getDaypartManagerInteractor().isDaypartAvailable(DataSourceHelper.getStoreHelper().currentRestaurant)) {
                // The calendar is looked up for the same current restaurant that passed the
                // availability check above.
                observer.homeMenuFragment.daypartViewModel.setMenuCalendar(DataSourceHelper.getDaypartManagerInteractor().getMenuTypeCalendar(DataSourceHelper.getStoreHelper().currentRestaurant))
            }
        }
    }
}
