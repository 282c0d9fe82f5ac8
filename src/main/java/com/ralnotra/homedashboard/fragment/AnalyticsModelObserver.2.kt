package com.ralnotra.homedashboard.fragment

import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps only analytics models for the PUNCH or HERO sections on the fragment.
 */
class AnalyticsModelObserver(@JvmField val fragment: HomeNewPunchDealFragment) : Observer<AnalyticsModel?> {
    override fun onChanged(@Nullable analyticsModel: AnalyticsModel?) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, analyticsModel)
        // A null model is passed through and ignored by the advice.
        aroundOnChanged(this, analyticsModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeNewPunchDealFragment.java", AnalyticsModelObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeNewPunchDealFragment\$3", "com.ralnotra.homedashboard.model.AnalyticsModel", "analyticsModel", "", "void"), 369)
        }

        // Runs the observer body, then reports the execution to telemetry.
        @JvmStatic
        fun aroundOnChanged(o: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is logged even when the model was filtered out.
            adviceOnChanged(o, analyticsModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviceOnChanged(o: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, joinPoint: JoinPoint) {
            // Null models and sections other than PUNCH or HERO leave the fragment's current model
            // unchanged; the name match ignores case.
            if (analyticsModel != null) {
                if (analyticsModel.getSectionName().equals("PUNCH", ignoreCase = true)
                        || analyticsModel.getSectionName().equals("HERO", ignoreCase = true)) o.fragment.analyticsModel = analyticsModel
            }
        }
    }
}
