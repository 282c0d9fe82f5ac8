/*
 * Holds whether a selection has been made and exposes it to data binding so a continue button can
 * appear once a choice exists. The flag lives in podSelectionMade. setPODSelected turns it on and
 * setPODSelectionMade turns it off, and each notifies observers through BR.visible.
 * getPODSelectionMade and isVisible read it. Each public accessor runs through an Around method
 * that calls the Body holding the real work, then logs the join point when a telemetry manager
 * exists.
 */
package com.ralnotra.readyonarrival.view.config

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class FulfillmentContinueBtnConfig : BaseObservable() {
    /**
     * Starts false, so the button stays hidden until setPODSelected runs. Writing the field
     * directly skips the change notice, so bound views are not told of the new value.
     */
    @JvmField
    var podSelectionMade: Boolean = false

    @Bindable
    fun getPODSelectionMade(): Boolean {
        val point = Factory.makeJP(getPODSelectionMadePart, this, this)
        return Conversions.booleanValue(getPODSelectionMadeAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    // The continue button shows once a pod is chosen
    fun isVisible(): Boolean = getPODSelectionMade()

    /**
     * Turns the flag on. Calling it again while the flag is already on sends no second notice.
     */
    fun setPODSelected() {
        val point = Factory.makeJP(setPODSelectedPart, this, this)
        setPODSelectedAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Clears the flag to false and sends a notice every time, even if the flag was already false.
     */
    fun setPODSelectionMade() {
        val point = Factory.makeJP(setPODSelectionMadePart, this, this)
        setPODSelectionMadeAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var setPODSelectedPart: JoinPoint.StaticPart
        lateinit var setPODSelectionMadePart: JoinPoint.StaticPart
        lateinit var getPODSelectionMadePart: JoinPoint.StaticPart

        init {
            // Fills the three lateinit parts once, when the companion first loads, so no accessor
            // reads an unset part.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FulfillmentContinueBtnConfig.java", FulfillmentContinueBtnConfig::class.java)
            // The animation accessor join points are built but not kept.
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAnimation", "com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig", "", "", "", "android.view.animation.Animation"), 27)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimation", "com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig", "android.view.animation.Animation", "animation", "", "void"), 53)
            // Only these three parts are stored, one for each accessor that builds a join point.
            setPODSelectedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPODSelected", "com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig", "", "", "", "void"), 61)
            setPODSelectionMadePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPODSelectionMade", "com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig", "", "", "", "void"), 71)
            getPODSelectionMadePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPODSelectionMade", "com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig", "", "", "", "boolean"), 77)
        }

        // Runs the getter body and reports the join point to telemetry.
        @JvmStatic
        fun getPODSelectionMadeAround(fulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // booleanObject boxes the flag so it can be logged as the result and returned through
            // Any?. getPODSelectionMade unboxes it again.
            val result = Conversions.booleanObject(getPODSelectionMadeBody(fulfillmentContinueBtnConfig, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the setter body and reports the join point to telemetry.
        @JvmStatic
        fun setPODSelectedAround(fulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // A setter has no result, so null is logged and returned. If the body throws, logging
            // is skipped.
            setPODSelectedBody(fulfillmentContinueBtnConfig, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the reset body and reports the join point to telemetry.
        @JvmStatic
        fun setPODSelectionMadeAround(fulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPODSelectionMadeBody(fulfillmentContinueBtnConfig, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getPODSelectionMadeBody(fulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig, joinPoint: JoinPoint?): Boolean {
            return fulfillmentContinueBtnConfig.podSelectionMade
        }

        @JvmStatic
        fun setPODSelectedBody(fulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig, joinPoint: JoinPoint?) {
            // The guard sends at most one notice per change. From false it sets true and notifies
            // once. From true it does nothing.
            if (!fulfillmentContinueBtnConfig.podSelectionMade) {
                fulfillmentContinueBtnConfig.podSelectionMade = true
                // Observers are told through BR.visible, the id the binding watches for isVisible.
                fulfillmentContinueBtnConfig.notifyPropertyChanged(BR.visible)
            }
        }

        @JvmStatic
        fun setPODSelectionMadeBody(fulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig, joinPoint: JoinPoint?) {
            // There is no guard here, so clearing an already false flag still fires the BR.visible
            // notice.
            fulfillmentContinueBtnConfig.podSelectionMade = false
            fulfillmentContinueBtnConfig.notifyPropertyChanged(BR.visible)
        }
    }
}
