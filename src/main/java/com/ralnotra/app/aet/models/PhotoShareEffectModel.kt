/*
 * Holds one photo-share effect's two icon strings, animation list, frame rate and color blend
 * text, and sends each of its ten getters and setters through logged advice. Every accessor builds
 * an AspectJ join point from a descriptor prepared during class initialization and calls its
 * companion advice. The advice does the plain field read or write, then reports the join point to
 * the telemetry manager when one exists. The frame rate is the only primitive, so it is boxed on
 * the way into the join point and the advice, and unboxed on the way back out. Direct use of the
 * public fields bypasses all of this.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Descriptors pair with accessors by index, in the order iconOff, iconOn, animations, fps,
 * colorblend. Each getter takes an even ajc$tjp number, and its setter takes the next odd one.
 */
class PhotoShareEffectModel {

    /**
     * Stored as given; nothing checks the string, so null or empty values pass through the getter
     * unchanged.
     */
    @JvmField
    var iconOff: String? = null

    @JvmField
    var iconOn: String? = null

    /**
     * Kept by reference: setAnimations stores the caller's list and getAnimations hands back that
     * same list, so edits on either side are shared.
     */
    @JvmField
    var animations: ArrayList<String>? = null

    /**
     * Defaults to 0 and accepts any Int, including negatives; no range is enforced anywhere here.
     */
    @JvmField
    var fps: Int = 0

    /**
     * The field is spelled colorblend while the accessors say ColorBlend; the setter descriptor
     * uses the field spelling as its parameter name.
     */
    @JvmField
    var colorblend: String? = null

    /**
     * Returns null when iconOff was never set; logging never changes the value.
     */
    fun getIconOff(): String? {
        val jp = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        // Descriptor ajc$tjp_0 belongs to this getter; the advice returns Any?, hence the cast
        // back to String?.
        return `getIconOff_aroundBody1$advice`(this, jp,
          aspectLogging, jp as ProceedingJoinPoint) as String?
    }

    /**
     * Same path as getIconOff, using descriptor ajc$tjp_2.
     */
    fun getIconOn(): String? {
        val jp = Factory.makeJP(`ajc$tjp_2`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        return `getIconOn_aroundBody5$advice`(this, jp, aspectLogging, jp as ProceedingJoinPoint) as String?
    }

    /**
     * Returns the stored list itself, not a copy, after it has been logged.
     */
    fun getAnimations(): ArrayList<String>? {
        val jp = Factory.makeJP(`ajc$tjp_4`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        return `getAnimations_aroundBody9$advice`(this, jp, aspectLogging, jp as ProceedingJoinPoint) as ArrayList<String>?
    }

    fun getFps(): Int {
        val jp = Factory.makeJP(`ajc$tjp_6`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        // The advice returns a boxed Integer, and Conversions.intValue turns it back into an int.
        // For example, with fps 30 the advice logs Integer 30 and this method returns 30.
        return Conversions.intValue(`getFps_aroundBody13$advice`(this, jp, aspectLogging, jp as ProceedingJoinPoint))
    }

    /**
     * Uses descriptor ajc$tjp_8, the last getter descriptor.
     */
    fun getColorBlend(): String? {
        val jp = Factory.makeJP(`ajc$tjp_8`, this, this)
        val aspectLogging = AspectLogging.getInstance()
        return `getColorBlend_aroundBody17$advice`(this, jp, aspectLogging, jp as ProceedingJoinPoint) as String?
    }

    /**
     * Ten descriptors, plus one body function and one advice function per accessor; every setter
     * advice returns null.
     */
    companion object {

        /**
         * Stays null until ajc$preClinit runs during class initialization.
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
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_9`: JoinPoint.StaticPart? = null

        /**
         * Runs as part of class initialization, so each descriptor is in place before any accessor
         * uses it.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptors used by the logged accessors.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Descriptors from this factory report this file name and PhotoShareEffectModel as the
            // declaring class.
            val factory = Factory("PhotoShareEffectModel.java", PhotoShareEffectModel::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIconOff", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "", "", "", "java.lang.String"), 17)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIconOff", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "java.lang.String", "iconOff", "", "void"), 21)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIconOn", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "", "", "", "java.lang.String"), 25)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIconOn", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "java.lang.String", "iconOn", "", "void"), 29)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnimations", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "", "", "", "java.util.ArrayList"), 33)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimations", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "java.util.ArrayList", "animations", "", "void"), 37)
            // The getFps signature declares a primitive int return type.
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFps", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "", "", "", "int"), 41)
            // The setFps signature declares an int parameter named fps, matching the boxed
            // argument the setter puts in its join point.
            `ajc$tjp_7` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFps", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "int", "fps", "", "void"), 45)
            `ajc$tjp_8` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColorBlend", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "", "", "", "java.lang.String"), 49)
            `ajc$tjp_9` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setColorBlend", "com.ralnotra.app.aet.models.PhotoShareEffectModel", "java.lang.String", "colorblend", "", "void"), 53)
        }

        /**
         * A plain field read, kept apart so the advice can run it before logging.
         */
        @JvmStatic
        fun getAnimations_aroundBody8(model: PhotoShareEffectModel, point: JoinPoint?): ArrayList<String>? {
            return model.animations
        }

        @JvmStatic
        fun `getAnimations_aroundBody9$advice`(model: PhotoShareEffectModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Read first, so the list handed to telemetry is the same one returned to the caller.
            val animations = getAnimations_aroundBody8(model, joinPoint)
            // When there is no manager, the logging step is skipped but the list is still
            // returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, animations)
            }
            return animations
        }

        @JvmStatic
        fun getColorBlend_aroundBody16(model: PhotoShareEffectModel, point: JoinPoint?): String? {
            return model.colorblend
        }

        /**
         * Reads colorblend, logs it as the call's result when a manager exists, and returns it; an
         * exception from logJoinPoint propagates to the caller.
         */
        @JvmStatic
        fun `getColorBlend_aroundBody17$advice`(model: PhotoShareEffectModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val colorBlend = getColorBlend_aroundBody16(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, colorBlend)
            }
            return colorBlend
        }

        @JvmStatic
        fun getFps_aroundBody12(model: PhotoShareEffectModel, point: JoinPoint?): Int {
            return model.fps
        }

        /**
         * The return type is Any?, so the int must be boxed before it can be logged or returned;
         * getFps unboxes it again.
         */
        @JvmStatic
        fun `getFps_aroundBody13$advice`(model: PhotoShareEffectModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxing happens once, so the same Integer object is both logged and returned.
            val fps = Conversions.intObject(getFps_aroundBody12(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, fps)
            }
            return fps
        }

        @JvmStatic
        fun getIconOff_aroundBody0(model: PhotoShareEffectModel, point: JoinPoint?): String? {
            return model.iconOff
        }

        /**
         * Read-then-log, like the other getters; a null iconOff is logged and returned as null.
         */
        @JvmStatic
        fun `getIconOff_aroundBody1$advice`(model: PhotoShareEffectModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val iconOff = getIconOff_aroundBody0(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, iconOff)
            }
            return iconOff
        }

        @JvmStatic
        fun getIconOn_aroundBody4(model: PhotoShareEffectModel, point: JoinPoint?): String? {
            return model.iconOn
        }

        /**
         * Same read, log and return path, with iconOn as the logged result.
         */
        @JvmStatic
        fun `getIconOn_aroundBody5$advice`(model: PhotoShareEffectModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val iconOn = getIconOn_aroundBody4(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, iconOn)
            }
            return iconOn
        }

        @JvmStatic
        fun setAnimations_aroundBody10(model: PhotoShareEffectModel, animations: ArrayList<String>?, point: JoinPoint?) {
            model.animations = animations
        }

        /**
         * Stores the list reference, then logs with a null result; the new list is visible to
         * telemetry only as the join point argument.
         */
        @JvmStatic
        fun `setAnimations_aroundBody11$advice`(model: PhotoShareEffectModel, animations: ArrayList<String>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The write precedes logging, so a failing logJoinPoint leaves the new list stored
            // even though setAnimations throws.
            setAnimations_aroundBody10(model, animations, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setColorBlend_aroundBody18(model: PhotoShareEffectModel, colorblend: String?, point: JoinPoint?) {
            model.colorblend = colorblend
        }

        /**
         * Writes the color blend text before logging, and returns null, which the caller ignores.
         */
        @JvmStatic
        fun `setColorBlend_aroundBody19$advice`(model: PhotoShareEffectModel, colorblend: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setColorBlend_aroundBody18(model, colorblend, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setFps_aroundBody14(model: PhotoShareEffectModel, fps: Int, point: JoinPoint?) {
            model.fps = fps
        }

        /**
         * Receives the raw int, not the boxed copy held in the join point, and writes it to the
         * field before logging.
         */
        @JvmStatic
        fun `setFps_aroundBody15$advice`(model: PhotoShareEffectModel, fps: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setFps_aroundBody14(model, fps, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setIconOff_aroundBody2(model: PhotoShareEffectModel, iconOff: String?, point: JoinPoint?) {
            model.iconOff = iconOff
        }

        /**
         * Same write-then-log order; a null iconOff clears the field.
         */
        @JvmStatic
        fun `setIconOff_aroundBody3$advice`(model: PhotoShareEffectModel, iconOff: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setIconOff_aroundBody2(model, iconOff, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setIconOn_aroundBody6(model: PhotoShareEffectModel, iconOn: String?, point: JoinPoint?) {
            model.iconOn = iconOn
        }

        /**
         * Writes iconOn, then reports the join point with a null result.
         */
        @JvmStatic
        fun `setIconOn_aroundBody7$advice`(model: PhotoShareEffectModel, iconOn: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setIconOn_aroundBody6(model, iconOn, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * The list goes into the join point as its argument and into the advice, which stores that
     * same reference.
     */
    fun setAnimations(animations: ArrayList<String>?) {
        val jp = Factory.makeJP(`ajc$tjp_5`, this, this, animations)
        val aspectLogging = AspectLogging.getInstance()
        `setAnimations_aroundBody11$advice`(this, animations, jp, aspectLogging, jp as ProceedingJoinPoint)
    }

    /**
     * Uses descriptor ajc$tjp_1; the field write happens inside the advice.
     */
    fun setIconOff(iconOff: String?) {
        val jp = Factory.makeJP(`ajc$tjp_1`, this, this, iconOff)
        val aspectLogging = AspectLogging.getInstance()
        `setIconOff_aroundBody3$advice`(this, iconOff, jp, aspectLogging, jp as ProceedingJoinPoint)
    }

    fun setIconOn(iconOn: String?) {
        val jp = Factory.makeJP(`ajc$tjp_3`, this, this, iconOn)
        val aspectLogging = AspectLogging.getInstance()
        `setIconOn_aroundBody7$advice`(this, iconOn, jp, aspectLogging, jp as ProceedingJoinPoint)
    }

    fun setFps(fps: Int) {
        // makeJP takes Object arguments, so fps is boxed here (24 becomes Integer 24), while the
        // advice still receives the plain int.
        val jp = Factory.makeJP(`ajc$tjp_7`, this, this, Conversions.intObject(fps))
        val aspectLogging = AspectLogging.getInstance()
        `setFps_aroundBody15$advice`(this, fps, jp, aspectLogging, jp as ProceedingJoinPoint)
    }

    /**
     * Uses descriptor ajc$tjp_9, the last setter descriptor, and passes colorblend both as the
     * join point argument and to the advice.
     */
    fun setColorBlend(colorblend: String?) {
        val jp = Factory.makeJP(`ajc$tjp_9`, this, this, colorblend)
        val aspectLogging = AspectLogging.getInstance()
        `setColorBlend_aroundBody19$advice`(this, colorblend, jp, aspectLogging, jp as ProceedingJoinPoint)
    }
}
