/*
 * Decides which of two coupon image values to use, based on the variation that OPtimizelyHelper
 * reports for one experiment, and shares that decision through a lazily created singleton.
 * runExperiment must run first, because it looks up the variation and stores the outcome in
 * useNew, which the other methods read. pickExperimentDecision and isDefault turn that stored
 * state into a choice, and trackExperimentEvent sends a metric only once a variation was found.
 * Each public method builds a JoinPoint from a static part prepared in the companion init and
 * hands it to an advice function. The advice runs the private body, logs the join point and its
 * result to McDTelemetryManager when one exists, and returns that result.
 */
package com.ralnotra.app.bonus.experiments

import android.text.TextUtils
import com.ralnotra.app.analytics.experiments.ABTest
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * An A/B test that decides whether BonusBook coupons show the default or the new image.
 */
class CouponImageABTest : ABTest<String?> {
    /**
     * Holds three states: null before runExperiment or when no variation came back, true for the
     * new-image variation, and false for any other variation string.
     */
    @JvmField
    var useNew: Boolean? = null

    /**
     * Yields nothing to the caller, because the advice returns null; the only effect of the body
     * is the write to useNew.
     */
    override fun runExperiment() {
        val point =  Factory.makeJP(runExperimentPoint, this, this)
        // The advice signatures need a ProceedingJoinPoint, so the result of makeJP is cast to
        // that type.
        val corrected = point as ProceedingJoinPoint
        runExperimentAdvice(this, point, AspectLogging.getInstance(), corrected)
    }

    private fun runExperimentBody(activity: CouponImageABTest, point: JoinPoint) {
        // A null variation leaves useNew null through the safe call. Otherwise useNew is true only
        // for an exact match with VARIATION_KEY_NEW, so "default_image" or any unknown key gives
        // false.
        useNew = OPtimizelyHelper.getInstance().getExperimentVariation(EXPERIMENT_NAME)
                ?.run { equals(VARIATION_KEY_NEW) }
    }

    override fun pickExperimentDecision(defaultValue: String?, alternativeValue: String?): String? {
        val point = Factory.makeJP(pickExperimentDecisionPoint, this, this, defaultValue, alternativeValue)
        val corrected = point as ProceedingJoinPoint
        return pickExperimentDecisionAdvice(this, defaultValue, alternativeValue, point, AspectLogging.getInstance(), corrected) as String?
    }

    /**
     * Example: with useNew true and alternativeValue "x", the result is "x". With useNew true and
     * alternativeValue null or "", the result falls back to defaultValue, as it does when useNew
     * is false or null, because TextUtils.isEmpty counts null as empty.
     */
    private fun pickExperimentDecisionBody(activity: CouponImageABTest, defaultValue: String?, alternativeValue: String?, point: JoinPoint): String? =
            if (useNew == true && !TextUtils.isEmpty(alternativeValue) ) alternativeValue else defaultValue


    override fun trackExperimentEvent() {
        val point =  Factory.makeJP(trackExperimentEventPoint, this, this)
        val corrected = point as ProceedingJoinPoint
        trackExperimentEventAdvice(this, point, AspectLogging.getInstance(), corrected)
    }

    private fun trackExperimentEventBody(activity: CouponImageABTest, point: JoinPoint) {
        // Skips tracking until runExperiment has found a variation, so users with no variation
        // send no METRIC_EVENT, while both known variations do send it.
        if (useNew != null)
            OPtimizelyHelper.getInstance().trackEvent(METRIC_EVENT)
    }

    fun isDefault(): Boolean {
        val point =  Factory.makeJP(isDefaultPoint, this, this)
        val corrected = point as ProceedingJoinPoint
        return isDefaultAdvice(this, point, AspectLogging.getInstance(), corrected) as Boolean
    }

    /**
     * True before any variation is known and for any variation other than the new one; the !! is
     * reached only when useNew is non-null, because || short-circuits.
     */
    private fun isDefaultBody(activity: CouponImageABTest, point: JoinPoint) = useNew == null || !useNew!!

    companion object {

        const val EXPERIMENT_NAME = "bonusbook_image_test"
        const val VARIATION_KEY_NEW = "new_image"
        const val VARIATION_KEY_DEFAULT = "default_image"
        const val METRIC_EVENT = "bonusbook_image_click"

        /**
         * Static join point parts, one per wrapped method; they are all assigned in the init block
         * below before any wrapper can read them.
         */
        lateinit var getInstancePoint: JoinPoint.StaticPart
        lateinit var runExperimentPoint: JoinPoint.StaticPart
        lateinit var trackExperimentEventPoint: JoinPoint.StaticPart
        lateinit var pickExperimentDecisionPoint: JoinPoint.StaticPart
        lateinit var isDefaultPoint: JoinPoint.StaticPart

        @Volatile
        @JvmField
        var instance: CouponImageABTest? = null

        /**
         * Runs when the companion is first loaded, so every lateinit part is set before use; each
         * part records the method's name, declaring type, parameter types and names, and return
         * type.
         */
        init {
            val factory = Factory("CouponImageABTest.java", CouponImageABTest::class.java)
            getInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.app.bonus.experiments.CouponImageABTest", "", "", "", "com.ralnotra.app.bonus.experiments.CouponImageABTest"), 22)
            runExperimentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "runExperiment", "com.ralnotra.app.bonus.experiments.CouponImageABTest", "", "", "", "void"), 34)
            trackExperimentEventPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trackExperimentEvent", "com.ralnotra.app.bonus.experiments.CouponImageABTest", "", "", "", "void"), 45)
            pickExperimentDecisionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pickExperimentDecision", "com.ralnotra.app.bonus.experiments.CouponImageABTest", "java.lang.String:java.lang.String", "defaultValue:alternativeValue", "", "java.lang.String"), 52)
            isDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDefault", "com.ralnotra.app.bonus.experiments.CouponImageABTest", "", "", "", "boolean"), 61)
        }

        @JvmStatic
        fun getInstance(): CouponImageABTest {
            val point = Factory.makeJP(getInstancePoint, null, null)
            return getInstanceAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CouponImageABTest
        }

        private fun getInstanceBody(point: JoinPoint): CouponImageABTest {

            // Uses double-checked locking: the outer check avoids taking the class lock once the
            // instance exists, and the inner check stops two threads that both saw null from
            // creating two instances.
            if (instance == null)
                synchronized(CouponImageABTest::class.java) {
                    if (instance == null)
                        instance = CouponImageABTest()
                }

            return instance!!
        }

        /**
         * Runs the body before logging, so the telemetry entry follows the variation lookup; a
         * missing telemetry manager only skips the log.
         */
        private fun runExperimentAdvice(activity: CouponImageABTest, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            activity.runExperimentBody(activity, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        private fun trackExperimentEventAdvice(activity: CouponImageABTest, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            activity.trackExperimentEventBody(activity, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * Logs the chosen string as the result and returns that same value, which
         * pickExperimentDecision casts back to String?.
         */
        private fun pickExperimentDecisionAdvice(activity: CouponImageABTest, defaultValue: String?, alternativeValue: String?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val decision = activity.pickExperimentDecisionBody(activity, defaultValue, alternativeValue, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, decision)
            }
            return decision
        }

        /**
         * Boxes the Boolean with Conversions.booleanObject because the advice returns Any, and
         * isDefault casts it back.
         */
        private fun isDefaultAdvice(activity: CouponImageABTest, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(activity.isDefaultBody(activity, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, result)
            }
            return result
        }

        /**
         * Logs the singleton itself as the result of getInstance.
         */
        private fun getInstanceAdvice(point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val testInstance = getInstanceBody(joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(joinPoint, 0, 0, testInstance)
            }
            return testInstance
        }
    }
}
