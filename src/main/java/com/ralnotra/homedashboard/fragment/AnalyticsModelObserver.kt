/*
 * Routes analytics model updates to one of two fragments, depending on which secondary constructor
 * built the observer. onChanged builds an AspectJ join point from a static part prepared in the
 * companion init block and passes it to a static advice method. That method first updates the
 * fragment and then logs the join point to telemetry if a telemetry manager exists. The menu path
 * copies a MENU model's section position into the menu fragment and its adapter, while the punch
 * deal path stores only PUNCH or HERO models. Both static parts must be set before the first
 * onChanged, and loading the companion does that.
 */
package com.ralnotra.homedashboard.fragment

import androidx.annotation.Nullable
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
 * Watches analytics models: for the menu fragment it keeps only the one for the MENU section; for the
 * punch deal fragment it keeps only analytics models for the PUNCH or HERO sections.
 */
open class AnalyticsModelObserver private constructor(private val mHomeMenuFragment: HomeMenuFragment?,
        @JvmField val fragment: HomeNewPunchDealFragment?) : Observer<AnalyticsModel?> {
    /**
     * Menu mode leaves fragment null, and onChanged then takes the menu path because
     * mHomeMenuFragment is set.
     */
    constructor(mHomeMenuFragment: HomeMenuFragment) : this(mHomeMenuFragment, null)
    /**
     * Punch deal mode leaves mHomeMenuFragment null, which is the value onChanged tests to choose
     * the punch path.
     */
    constructor(fragment: HomeNewPunchDealFragment) : this(null, fragment)

    override fun onChanged(@Nullable analyticsModel: AnalyticsModel?) {
        // Only the two secondary constructors can reach the private one, so exactly one fragment
        // reference is non-null and this test picks the matching handler.
        if (mHomeMenuFragment == null) {
            val point = Factory.makeJP(onChangedStaticPart, this, this, analyticsModel)
            aroundOnChanged(this, analyticsModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            // Returning here keeps the menu path below from running when there is no menu
            // fragment.
            return
        }
        // Menu path: the join point is built from analyticsJoinPoint, whose signature names the
        // menu fragment's onChanged.
        val point: JoinPoint = Factory.makeJP(analyticsJoinPoint, this, this, analyticsModel)
        adviseOnChanged(this, analyticsModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * As a lateinit property, reading it before initJoinPoints has run throws
         * UninitializedPropertyAccessException; the init block below sets it when the companion is
         * first loaded.
         */
        lateinit var analyticsJoinPoint: JoinPoint.StaticPart

        /**
         * Unlike analyticsJoinPoint, this is a nullable plain static field, so no lateinit check
         * guards reads of it.
         */
        @JvmField
        var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", AnalyticsModelObserver::class.java)
            // Each static part records the kind "method-execution" and a signature for an
            // onChanged that takes one AnalyticsModel named analyticsModel and returns void;
            // telemetry receives it through the join point that is built on each call.
            analyticsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$5", "com.ralnotra.homedashboard.model.AnalyticsModel", "analyticsModel", "", "void"), 364)
            val punchFactory = Factory("HomeNewPunchDealFragment.java", AnalyticsModelObserver::class.java)
            onChangedStaticPart = punchFactory.makeSJP("method-execution", punchFactory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeNewPunchDealFragment\$3", "com.ralnotra.homedashboard.model.AnalyticsModel", "analyticsModel", "", "void"), 369)
        }

        // Logging advice around onChanged: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnChanged(observer: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleAnalyticsModel(observer, analyticsModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleAnalyticsModel(observer: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, point: JoinPoint?) {
            // Null models and every other section leave the fragment untouched; the comparison
            // ignores case, so "menu" also matches.
            if (analyticsModel != null && analyticsModel.sectionName.equals("MENU", ignoreCase = true)) {
                // This method is called only from onChanged's menu path, where mHomeMenuFragment
                // is non-null, so these !! assertions hold there.
                observer.mHomeMenuFragment!!.sectionPosition = analyticsModel.sectionPosition
                observer.mHomeMenuFragment!!.analyticsModel = analyticsModel
                val menuAdapter: HomeMenuAdapter? = observer.mHomeMenuFragment!!.menuAdapter
                if (menuAdapter != null) {
                    // The position is read back from the model just stored on the fragment, so the
                    // adapter gets the same value as sectionPosition; with no adapter yet, only
                    // the fragment is updated.
                    menuAdapter.setSectionPosition(observer.mHomeMenuFragment!!.analyticsModel.sectionPosition)
                }
            }
        }

        // Runs the observer body, then reports the execution to telemetry.
        @JvmStatic
        fun aroundOnChanged(observer: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            adviceOnChanged(observer, analyticsModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the handler has still run and nothing is logged; this path
            // calls logMethodExecution, whereas the menu path calls logExecution.
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviceOnChanged(observer: AnalyticsModelObserver, analyticsModel: AnalyticsModel?, joinPoint: JoinPoint) {
            if (analyticsModel != null) {
                // A case-insensitive match on either section stores the model; any other section
                // is ignored. The !! holds because only the punch path, where fragment is set,
                // calls this method.
                if (analyticsModel.getSectionName().equals("PUNCH", ignoreCase = true)
                        || analyticsModel.getSectionName().equals("HERO", ignoreCase = true)) observer.fragment!!.analyticsModel = analyticsModel
            }
        }
    }
}
