/*
 * Forwards menu view-model lists to the home menu fragment. onChanged wraps the list in a join
 * point, and the advice passes it to updateMenuList, then logs the join point to telemetry when a
 * manager exists.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.viewmodel.MenuViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class MenuListObserver(private val mHomeMenuFragment: HomeMenuFragment) : Observer<List<MenuViewModel>> {
    /**
     * The nullable list is passed through unchanged; this class does no null or empty check, so
     * updateMenuList decides how those cases behave.
     */
    override fun onChanged(list: List<MenuViewModel>?) {
        val point: JoinPoint = Factory.makeJP(menuListJoinPoint, this, this, list)
        adviseOnChanged(this, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var menuListJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", MenuListObserver::class.java)
            // The static part describes an onChanged that takes one java.util.List named menuList
            // and returns void.
            menuListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$4", "java.util.List", "menuList", "", "void"), 358)
        }

        // Logging advice around onChanged: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnChanged(observer: MenuListObserver, list: List<MenuViewModel>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleMenuList(observer, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleMenuList(observer: MenuListObserver, list: List<MenuViewModel>?, point: JoinPoint?) {
            // This is the only effect of the observer apart from the telemetry log.
            observer.mHomeMenuFragment.updateMenuList(list)
        }
    }
}
