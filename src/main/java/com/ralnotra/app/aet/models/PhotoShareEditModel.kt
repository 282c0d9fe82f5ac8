/*
 * Holds the effect list, button labels and navigation model of a photo-share edit screen, and
 * sends every getter and setter call through a logging path. Each accessor builds an AspectJ join
 * point from a static descriptor that is prepared when the class initializes. It then hands that
 * join point to a matching companion advice function. The advice does the plain field read or
 * write first, then reports the join point to the telemetry manager when one is available. The
 * fields are also public on the JVM, so reading or writing them directly skips this logging.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Descriptors pair with accessors by index: even ajc$tjp numbers serve getters, and the next odd
 * number serves the matching setter. Adding a property therefore means adding a descriptor pair,
 * body functions and advice functions together.
 */
class PhotoShareEditModel {

    /**
     * The list is stored exactly as passed to setEffects, with no copy, so later edits to the
     * caller's list show up here; it stays null until set.
     */
    @JvmField
    var effects: ArrayList<PhotoShareEffectModel>? = null

    /**
     * Stays null until setButtonLabel or a direct assignment supplies a list.
     */
    @JvmField
    var buttonLabel: ArrayList<CustomTextModel>? = null

    @JvmField
    var navigation: AETNavigationModel? = null

    /**
     * Returns null when effects was never set; the telemetry call never alters the returned value.
     */
    fun getEffects(): ArrayList<PhotoShareEffectModel>? {
        // ajc$tjp_0 is filled in by the companion init during class initialization, so it is
        // already set by the time any instance can call this.
        val jp = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        // The advice returns Any?, so the cast restores the list type; the ProceedingJoinPoint
        // cast throws ClassCastException if Factory ever returns a join point that does not
        // implement it.
        return `getEffects_aroundBody1$advice`(this, jp, aspectLogging, jp as ProceedingJoinPoint) as ArrayList<PhotoShareEffectModel>?
    }

    fun getButtonLabel(): ArrayList<CustomTextModel>? {
        val jp = Factory.makeJP(`ajc$tjp_2`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        return `getButtonLabel_aroundBody5$advice`(this, jp, aspectLogging, jp as ProceedingJoinPoint) as ArrayList<CustomTextModel>?
    }

    /**
     * Same read-then-log path as the other getters, using descriptor ajc$tjp_4.
     */
    fun getNavigation(): AETNavigationModel? {
        val jp = Factory.makeJP(`ajc$tjp_4`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        return `getNavigation_aroundBody9$advice`(this, jp, aspectLogging, jp as ProceedingJoinPoint) as AETNavigationModel?
    }

    /**
     * Holds six static descriptors (three getters, three setters), plus one body function and one
     * advice function per accessor.
     */
    companion object {

        /**
         * Stays null until ajc$preClinit runs from the init block below.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null

        /**
         * Runs as part of class initialization, so every descriptor is set before any getter or
         * setter builds a join point from it.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptors used by the logged accessors.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Every descriptor made by this factory reports this source file name and declaring
            // class.
            val factory = Factory("PhotoShareEditModel.java", PhotoShareEditModel::class.java)
            // The signature arguments are modifiers, method name, declaring type, parameter types,
            // parameter names, exception types and return type; getters leave the parameter
            // strings empty.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffects", "com.ralnotra.app.aet.models.PhotoShareEditModel", "", "", "", "java.util.ArrayList"), 15)
            // Setter signatures name their single parameter and its type, so the join point can
            // describe the new value; the return type is void.
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEffects", "com.ralnotra.app.aet.models.PhotoShareEditModel", "java.util.ArrayList", "effects", "", "void"), 19)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getButtonLabel", "com.ralnotra.app.aet.models.PhotoShareEditModel", "", "", "", "java.util.ArrayList"), 23)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButtonLabel", "com.ralnotra.app.aet.models.PhotoShareEditModel", "java.util.ArrayList", "buttonLabel", "", "void"), 27)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigation", "com.ralnotra.app.aet.models.PhotoShareEditModel", "", "", "", "com.ralnotra.app.aet.models.AETNavigationModel"), 31)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNavigation", "com.ralnotra.app.aet.models.PhotoShareEditModel", "com.ralnotra.app.aet.models.AETNavigationModel", "navigation", "", "void"), 35)
        }

        /**
         * A plain field read, kept separate so the advice can run it before logging.
         */
        @JvmStatic
        fun getButtonLabel_aroundBody4(model: PhotoShareEditModel, point: JoinPoint?): ArrayList<CustomTextModel>? {
            return model.buttonLabel
        }

        @JvmStatic
        fun `getButtonLabel_aroundBody5$advice`(model: PhotoShareEditModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The field is read before telemetry runs, so the logged value and the returned value
            // are the same reference.
            val buttonLabel = getButtonLabel_aroundBody4(model, joinPoint)
            // When no manager is available, logging is skipped but the value is still returned, so
            // callers see no difference.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Nothing catches an exception from here, so it propagates out of getButtonLabel
                // and the caller gets no value.
                manager.logJoinPoint(joinPoint, 0L, 0L, buttonLabel)
            }
            return buttonLabel
        }

        @JvmStatic
        fun getEffects_aroundBody0(model: PhotoShareEditModel, point: JoinPoint?): ArrayList<PhotoShareEffectModel>? {
            return model.effects
        }

        /**
         * Follows the button-label advice: read, log the list as the call's result (null
         * included), and return it.
         */
        @JvmStatic
        fun `getEffects_aroundBody1$advice`(model: PhotoShareEditModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val effects = getEffects_aroundBody0(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, effects)
            }
            return effects
        }

        @JvmStatic
        fun getNavigation_aroundBody8(model: PhotoShareEditModel, point: JoinPoint?): AETNavigationModel? {
            return model.navigation
        }

        /**
         * Navigation is logged and returned the same way; an unset navigation is logged as a null
         * result.
         */
        @JvmStatic
        fun `getNavigation_aroundBody9$advice`(model: PhotoShareEditModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val navigation = getNavigation_aroundBody8(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, navigation)
            }
            return navigation
        }

        @JvmStatic
        fun setButtonLabel_aroundBody6(model: PhotoShareEditModel, buttonLabel: ArrayList<CustomTextModel>?, point: JoinPoint?) {
            model.buttonLabel = buttonLabel
        }

        /**
         * Writes first, then logs. The result handed to telemetry is null, so the new value
         * reaches it only through the join point's argument.
         */
        @JvmStatic
        fun `setButtonLabel_aroundBody7$advice`(model: PhotoShareEditModel, buttonLabel: ArrayList<CustomTextModel>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Because the write comes before logging, a throwing logJoinPoint still leaves the new
            // label list in place even though setButtonLabel fails.
            setButtonLabel_aroundBody6(model, buttonLabel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            // Setters produce no result, and the caller discards this null.
            return null
        }

        @JvmStatic
        fun setEffects_aroundBody2(model: PhotoShareEditModel, effects: ArrayList<PhotoShareEffectModel>?, point: JoinPoint?) {
            model.effects = effects
        }

        /**
         * Same write-then-log order as the button-label advice, with the effects list stored by
         * reference.
         */
        @JvmStatic
        fun `setEffects_aroundBody3$advice`(model: PhotoShareEditModel, effects: ArrayList<PhotoShareEffectModel>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setEffects_aroundBody2(model, effects, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setNavigation_aroundBody10(model: PhotoShareEditModel, navigation: AETNavigationModel?, point: JoinPoint?) {
            model.navigation = navigation
        }

        /**
         * Stores the navigation model, then logs with a null result; a null argument simply clears
         * the field.
         */
        @JvmStatic
        fun `setNavigation_aroundBody11$advice`(model: PhotoShareEditModel, navigation: AETNavigationModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setNavigation_aroundBody10(model, navigation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * The same list goes into the join point as its argument and into the advice, which stores
     * that reference.
     */
    fun setEffects(effects: ArrayList<PhotoShareEffectModel>?) {
        val jp = Factory.makeJP(`ajc$tjp_1`, this, this, effects)
        val aspectLogging = AspectLogging.getInstance()
        `setEffects_aroundBody3$advice`(this, effects, jp, aspectLogging, jp as ProceedingJoinPoint)
    }

    /**
     * Uses descriptor ajc$tjp_3; the field is written inside the advice, not here.
     */
    fun setButtonLabel(buttonLabel: ArrayList<CustomTextModel>?) {
        val jp = Factory.makeJP(`ajc$tjp_3`, this, this, buttonLabel)
        val aspectLogging = AspectLogging.getInstance()
        `setButtonLabel_aroundBody7$advice`(this, buttonLabel, jp, aspectLogging, jp as ProceedingJoinPoint)
    }

    /**
     * Uses descriptor ajc$tjp_5 and passes navigation both as the join point argument and to the
     * advice.
     */
    fun setNavigation(navigation: AETNavigationModel?) {
        val jp = Factory.makeJP(`ajc$tjp_5`, this, this, navigation)
        val aspectLogging = AspectLogging.getInstance()
        `setNavigation_aroundBody11$advice`(this, navigation, jp, aspectLogging, jp as ProceedingJoinPoint)
    }
}
