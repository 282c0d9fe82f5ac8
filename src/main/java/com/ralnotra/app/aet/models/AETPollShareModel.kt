/*
 * Holds four nullable values (a list of text labels, a background colour string, a background
 * opacity and a nested share model) and reports each accessor call to a telemetry manager. Every
 * get or set method builds an AspectJ join point from a static descriptor kept in the companion.
 * It then hands that join point to a companion advice function, which does the plain field access
 * and, if McDTelemetryManager returns a manager, logs the call with its result. The descriptors
 * must be created by preClinit before any accessor runs.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class AETPollShareModel {
    /**
     * A plain JVM field, so code that reads or writes label directly gets no telemetry; only
     * getLabel and setLabel go through the logging path.
     */
    @JvmField
    var label: ArrayList<CustomTextModel>? = null

    @JvmField
    var backgroundColor: String? = null

    /**
     * A boxed Double, so null (not set) differs from 0.0; nothing here limits the value to a
     * range.
     */
    @JvmField
    var backgroundOpacity: Double? = null

    /**
     * Held by reference, so setShare stores the given instance itself and later changes to it show
     * through getShare.
     */
    @JvmField
    var share: AETShareModel? = null

    open fun getLabel(): ArrayList<CustomTextModel>? {
        // Binds descriptor tjp0 with this as both executing object and target and no arguments; if
        // preClinit had not set tjp0, the lateinit read would throw
        // UninitializedPropertyAccessException.
        val point = Factory.makeJP(AETPollShareModel.tjp0, this, this)
        // The advice returns Any?, so the value is cast back, which holds because
        // getLabelAroundBody0 returns the label field itself. The extra argument is the same join
        // point cast to ProceedingJoinPoint, and that cast throws ClassCastException if the object
        // from makeJP does not implement the interface.
        return getLabelAroundBody1Advice(
            this,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        ) as ArrayList<CustomTextModel>?
    }

    open fun setLabel(label: ArrayList<CustomTextModel>?) {
        // Unlike the getters, the join point also carries the new value as its argument, so it is
        // available to logExecution, e.g. null when clearing the labels.
        val point = Factory.makeJP(AETPollShareModel.tjp1, this, this, label)
        // The advice performs the store and returns null, which is discarded here.
        setLabelAroundBody3Advice(
            this,
            label,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        )
    }

    open fun getBackgroundColor(): String? {
        val point = Factory.makeJP(AETPollShareModel.tjp2, this, this)
        return getBackgroundColorAroundBody5Advice(
            this,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        ) as String?
    }

    /**
     * The colour text is stored as given with no format check, so empty or null strings are
     * accepted.
     */
    open fun setBackgroundColor(backgroundColor: String?) {
        val point = Factory.makeJP(AETPollShareModel.tjp3, this, this, backgroundColor)
        setBackgroundColorAroundBody7Advice(
            this,
            backgroundColor,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        )
    }

    open fun getBackgroundOpacity(): Double? {
        val point = Factory.makeJP(AETPollShareModel.tjp4, this, this)
        // Example: after setBackgroundOpacity(0.5), this returns 0.5 and passes 0.5 to
        // logExecution as the result.
        return getBackgroundOpacityAroundBody9Advice(
            this,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        ) as Double?
    }

    open fun setBackgroundOpacity(backgroundOpacity: Double?) {
        val point = Factory.makeJP(AETPollShareModel.tjp5, this, this, backgroundOpacity)
        setBackgroundOpacityAroundBody11Advice(
            this,
            backgroundOpacity,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        )
    }

    /**
     * Returns the stored reference, not a copy, after logging it as the result.
     */
    open fun getShare(): AETShareModel? {
        val point = Factory.makeJP(AETPollShareModel.tjp6, this, this)
        return getShareAroundBody13Advice(
            this,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        ) as AETShareModel?
    }

    open fun setShare(share: AETShareModel?) {
        val point = Factory.makeJP(AETPollShareModel.tjp7, this, this, share)
        setShareAroundBody15Advice(
            this,
            share,
            point,
            AspectLogging.getInstance(),
            ProceedingJoinPoint::class.java.cast(point)
        )
    }

    /**
     * Shared by all instances: the eight descriptors are built once and reused on every accessor
     * call, while each helper takes the model instance explicitly.
     */
    companion object {
        // Static join point descriptors used by the telemetry advice below.
        lateinit var tjp0: JoinPoint.StaticPart

        lateinit var tjp1: JoinPoint.StaticPart

        lateinit var tjp2: JoinPoint.StaticPart

        lateinit var tjp3: JoinPoint.StaticPart

        lateinit var tjp4: JoinPoint.StaticPart

        lateinit var tjp5: JoinPoint.StaticPart

        lateinit var tjp6: JoinPoint.StaticPart

        lateinit var tjp7: JoinPoint.StaticPart

        /**
         * Fills the lateinit descriptors when the companion is initialised, before any accessor
         * can read them.
         */
        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            // One Factory tied to this class builds all eight descriptors, each pairing the kind
            // method-execution with a signature naming the accessor, its parameter type and name,
            // and its return type.
            val factory: Factory = Factory("AETPollShareModel.java", AETPollShareModel::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLabel", "com.ralnotra.app.aet.models.AETPollShareModel", "", "", "", "java.util.ArrayList"), 15)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLabel", "com.ralnotra.app.aet.models.AETPollShareModel", "java.util.ArrayList", "label", "", "void"), 19)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackgroundColor", "com.ralnotra.app.aet.models.AETPollShareModel", "", "", "", "java.lang.String"), 23)
            tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackgroundColor", "com.ralnotra.app.aet.models.AETPollShareModel", "java.lang.String", "backgroundColor", "", "void"), 27)
            tjp4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackgroundOpacity", "com.ralnotra.app.aet.models.AETPollShareModel", "", "", "", "java.lang.Double"), 31)
            tjp5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackgroundOpacity", "com.ralnotra.app.aet.models.AETPollShareModel", "java.lang.Double", "backgroundOpacity", "", "void"), 35)
            tjp6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShare", "com.ralnotra.app.aet.models.AETPollShareModel", "", "", "", "com.ralnotra.app.aet.models.AETShareModel"), 39)
            tjp7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShare", "com.ralnotra.app.aet.models.AETPollShareModel", "com.ralnotra.app.aet.models.AETShareModel", "share", "", "void"), 43)
        }

        @JvmStatic
        fun getBackgroundColorAroundBody4(model: AETPollShareModel, point: JoinPoint): String? {
            return model.backgroundColor
        }

        /**
         * Reads first and logs afterwards, so telemetry receives exactly the value the getter
         * returns; each getter advice below repeats this pattern.
         */
        @JvmStatic
        fun getBackgroundColorAroundBody5Advice(model: AETPollShareModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getBackgroundColorAroundBody4(model, joinPoint)
            // The manager is fetched on every call rather than kept, so logging follows whatever
            // McDTelemetryManager returns at that moment.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no manager the value is still returned; only the logging is skipped.
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getBackgroundOpacityAroundBody8(model: AETPollShareModel, point: JoinPoint): Double? {
            return model.backgroundOpacity
        }

        @JvmStatic
        fun getBackgroundOpacityAroundBody9Advice(model: AETPollShareModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getBackgroundOpacityAroundBody8(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns the list itself, so a caller that changes it changes this model's labels.
         */
        @JvmStatic
        fun getLabelAroundBody0(model: AETPollShareModel, point: JoinPoint): ArrayList<CustomTextModel>? {
            return model.label
        }

        @JvmStatic
        fun getLabelAroundBody1Advice(model: AETPollShareModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getLabelAroundBody0(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getShareAroundBody12(model: AETPollShareModel, point: JoinPoint): AETShareModel? {
            return model.share
        }

        @JvmStatic
        fun getShareAroundBody13Advice(model: AETPollShareModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getShareAroundBody12(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setBackgroundColorAroundBody6(model: AETPollShareModel, backgroundColor: String?, point: JoinPoint) {
            model.backgroundColor = backgroundColor
        }

        /**
         * Writes before logging, so the field already holds the new value when logExecution runs;
         * the result passed is null because a setter yields nothing.
         */
        @JvmStatic
        fun setBackgroundColorAroundBody7Advice(model: AETPollShareModel, value: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setBackgroundColorAroundBody6(model, value, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setBackgroundOpacityAroundBody10(model: AETPollShareModel, backgroundOpacity: Double?, point: JoinPoint) {
            model.backgroundOpacity = backgroundOpacity
        }

        /**
         * Example: value null clears the opacity, and the call is then logged with a null result
         * like any other set.
         */
        @JvmStatic
        fun setBackgroundOpacityAroundBody11Advice(model: AETPollShareModel, value: Double?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setBackgroundOpacityAroundBody10(model, value, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setLabelAroundBody2(model: AETPollShareModel, label: ArrayList<CustomTextModel>?, point: JoinPoint) {
            model.label = label
        }

        /**
         * Stores the caller's list reference; an empty list stays empty and is distinct from null.
         */
        @JvmStatic
        fun setLabelAroundBody3Advice(model: AETPollShareModel, list: ArrayList<CustomTextModel>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setLabelAroundBody2(model, list, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setShareAroundBody14(model: AETPollShareModel, share: AETShareModel?, point: JoinPoint) {
            model.share = share
        }

        /**
         * Like every setter advice, it always returns null and logs only when a manager is
         * available.
         */
        @JvmStatic
        fun setShareAroundBody15Advice(model: AETPollShareModel, share: AETShareModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setShareAroundBody14(model, share, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
