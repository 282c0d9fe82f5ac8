package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.adapter.HomeMenuAdapter
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Watches analytics models and keeps only the one for the MENU section on the fragment.
 */
open class AnalyticsModelObserver(private val mHomeMenuFragment: HomeMenuFragment) : Observer<AnalyticsModel?> {
    override fun onChanged(analyticsModel: AnalyticsModel?) {
        val point: JoinPoint = Factory.makeJP(analyticsJoinPoint, this, this, analyticsModel)
        adviseOnChanged(this, analyticsModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var analyticsJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", AnalyticsModelObserver::class.java)
            analyticsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$5", "com.ralnotra.homedashboard.model.AnalyticsModel", "analyticsModel", "", "void"), 364)
        }

        // Logging advice around onChanged: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnChanged(observer: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleAnalyticsModel(observer, analyticsModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleAnalyticsModel(observer: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, point: JoinPoint?) {
            // The name check ignores case, so "menu" and "Menu" also match; null models and other
            // sections are ignored.
            if (analyticsModel != null && analyticsModel.sectionName.equals("MENU", ignoreCase = true)) {
                // The section position is set before the model, and both come from the same
                // object, so they agree.
                observer.mHomeMenuFragment.sectionPosition = analyticsModel.sectionPosition
                observer.mHomeMenuFragment.analyticsModel = analyticsModel
                // The adapter may not exist yet; in that case only the fragment fields are updated
                // and the adapter is left alone.
                val menuAdapter: HomeMenuAdapter? = observer.mHomeMenuFragment.menuAdapter
                if (menuAdapter != null) {
                    menuAdapter.setSectionPosition(observer.mHomeMenuFragment.analyticsModel.sectionPosition)
                }
            }
        }
    }
}
