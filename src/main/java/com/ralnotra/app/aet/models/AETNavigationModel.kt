/*
 * Holds navigation settings for a screen: whether to present it with animation, whether to show a
 * back button, a theme string and a list of titles. Every call to its eight accessors goes through
 * a logging wrapper. Each accessor builds an AspectJ join point from a static part prepared in the
 * companion and calls an advice function, which runs a plain field read or write and then reports
 * the join point and value to the telemetry manager if one exists. The Boolean accessors box
 * values for the join point and advice and unbox them on return.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import java.io.Serializable
import java.util.ArrayList

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Serialization covers the four instance fields. The join-point static parts are companion state,
 * so they are not written with an instance and are rebuilt by class initialization instead.
 */
class AETNavigationModel : Serializable {

    @JvmField
    var presentAnimated: Boolean = false

    /**
     * The field also defaults to false, and isShowBackButton returns it unchanged apart from the
     * boxing round trip through the advice.
     */
    @JvmField
    var showBackButton: Boolean = false

    @JvmField
    var theme: String? = null

    /**
     * The titles list is held and returned by reference, so changes made to a returned list appear
     * in this model and are not logged.
     */
    @JvmField
    var titles: ArrayList<String>? = null

    fun getTheme(): String? {
        val point = Factory.makeJP(tjp4, this, this)
        return getTheme_aroundBody9_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    @Suppress("UNCHECKED_CAST")
    fun getTitles(): ArrayList<String>? {
        val point = Factory.makeJP(tjp6, this, this)
        return getTitles_aroundBody13_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<String>?
    }

    fun isPresentAnimated(): Boolean {
        // isPresentAnimated uses static part tjp0 and passes no arguments, as every getter here
        // does.
        val point = Factory.makeJP(tjp0, this, this)
        // The advice returns a boxed Boolean as Any?, and Conversions.booleanValue turns it back
        // into the primitive the caller expects.
        return Conversions.booleanValue(isPresentAnimated_aroundBody1_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun isShowBackButton(): Boolean {
        val point = Factory.makeJP(tjp2, this, this)
        return Conversions.booleanValue(isShowBackButton_aroundBody5_advice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun setPresentAnimated(presentAnimated: Boolean) {
        // The primitive is boxed with Conversions.booleanObject only so it can be the join point's
        // argument; the advice still receives the raw Boolean. For setPresentAnimated(true), the
        // join point holds a boxed true, the field becomes true, and a later isPresentAnimated()
        // logs a boxed true and returns true.
        val point = Factory.makeJP(tjp1, this, this, Conversions.booleanObject(presentAnimated))
        setPresentAnimated_aroundBody3_advice(this, presentAnimated, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setShowBackButton(showBackButton: Boolean) {
        val point = Factory.makeJP(tjp3, this, this, Conversions.booleanObject(showBackButton))
        setShowBackButton_aroundBody7_advice(this, showBackButton, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setTheme(theme: String?) {
        val point = Factory.makeJP(tjp5, this, this, theme)
        setTheme_aroundBody11_advice(this, theme, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setTitles(titles: ArrayList<String>?) {
        val point = Factory.makeJP(tjp7, this, this, titles)
        setTitles_aroundBody15_advice(this, titles, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Each accessor runs through the logging advice, which reports the join point to telemetry.
    companion object {
        /**
         * Even indexes hold getters and odd indexes hold setters: tjp0 and tjp1 are for
         * presentAnimated, tjp2 and tjp3 for showBackButton, tjp4 and tjp5 for theme, and tjp6 and
         * tjp7 for titles. Reading one before the init block assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var tjp0: JoinPoint.StaticPart
        lateinit var tjp1: JoinPoint.StaticPart
        lateinit var tjp2: JoinPoint.StaticPart
        lateinit var tjp3: JoinPoint.StaticPart
        lateinit var tjp4: JoinPoint.StaticPart
        lateinit var tjp5: JoinPoint.StaticPart
        lateinit var tjp6: JoinPoint.StaticPart
        lateinit var tjp7: JoinPoint.StaticPart

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("AETNavigationModel.java", AETNavigationModel::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPresentAnimated", "com.ralnotra.app.aet.models.AETNavigationModel", "", "", "", "boolean"), 17)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPresentAnimated", "com.ralnotra.app.aet.models.AETNavigationModel", "boolean", "presentAnimated", "", "void"), 21)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShowBackButton", "com.ralnotra.app.aet.models.AETNavigationModel", "", "", "", "boolean"), 25)
            tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowBackButton", "com.ralnotra.app.aet.models.AETNavigationModel", "boolean", "showBackButton", "", "void"), 29)
            tjp4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTheme", "com.ralnotra.app.aet.models.AETNavigationModel", "", "", "", "java.lang.String"), 33)
            tjp5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTheme", "com.ralnotra.app.aet.models.AETNavigationModel", "java.lang.String", "theme", "", "void"), 37)
            tjp6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitles", "com.ralnotra.app.aet.models.AETNavigationModel", "", "", "", "java.util.ArrayList"), 41)
            tjp7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitles", "com.ralnotra.app.aet.models.AETNavigationModel", "java.util.ArrayList", "titles", "", "void"), 45)
        }

        @JvmStatic
        fun isPresentAnimated_aroundBody0(model: AETNavigationModel, point: JoinPoint): Boolean {
            return model.presentAnimated
        }

        @JvmStatic
        fun setPresentAnimated_aroundBody2(model: AETNavigationModel, presentAnimated: Boolean, point: JoinPoint) {
            model.presentAnimated = presentAnimated
        }

        @JvmStatic
        fun isShowBackButton_aroundBody4(model: AETNavigationModel, point: JoinPoint): Boolean {
            return model.showBackButton
        }

        @JvmStatic
        fun setShowBackButton_aroundBody6(model: AETNavigationModel, showBackButton: Boolean, point: JoinPoint) {
            model.showBackButton = showBackButton
        }

        @JvmStatic
        fun getTheme_aroundBody8(model: AETNavigationModel, point: JoinPoint): String? {
            return model.theme
        }

        @JvmStatic
        fun setTheme_aroundBody10(model: AETNavigationModel, theme: String?, point: JoinPoint) {
            model.theme = theme
        }

        @JvmStatic
        fun getTitles_aroundBody12(model: AETNavigationModel, point: JoinPoint): ArrayList<String>? {
            return model.titles
        }

        @JvmStatic
        fun setTitles_aroundBody14(model: AETNavigationModel, titles: ArrayList<String>?, point: JoinPoint) {
            model.titles = titles
        }

        @JvmStatic
        fun isPresentAnimated_aroundBody1_advice(model: AETNavigationModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // The field is boxed here so that one Any? value can be both logged and returned;
            // isPresentAnimated unboxes it again.
            val result = Conversions.booleanObject(isPresentAnimated_aroundBody0(model, `object`))
            // A null telemetry manager skips logging, but the boxed value is still returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setPresentAnimated_aroundBody3_advice(model: AETNavigationModel, presentAnimated: Boolean, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // The setter body runs before logging, and the logged result is null because a setter
            // returns nothing.
            setPresentAnimated_aroundBody2(model, presentAnimated, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isShowBackButton_aroundBody5_advice(model: AETNavigationModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // This boxes showBackButton the same way as presentAnimated, so isShowBackButton
            // always receives a Boolean object to unbox.
            val result = Conversions.booleanObject(isShowBackButton_aroundBody4(model, `object`))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setShowBackButton_aroundBody7_advice(model: AETNavigationModel, showBackButton: Boolean, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            setShowBackButton_aroundBody6(model, showBackButton, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getTheme_aroundBody9_advice(model: AETNavigationModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // Theme is passed through as stored, so a null theme is logged and returned as null,
            // and the getter's cast to String? accepts it.
            val result = getTheme_aroundBody8(model, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setTheme_aroundBody11_advice(model: AETNavigationModel, theme: String?, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            setTheme_aroundBody10(model, theme, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getTitles_aroundBody13_advice(model: AETNavigationModel, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // The titles list is logged by reference, so any later edits to it also change the
            // object that was passed to logExecution.
            val result = getTitles_aroundBody12(model, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setTitles_aroundBody15_advice(model: AETNavigationModel, titles: ArrayList<String>?, point: JoinPoint, anno: AspectLogging, `object`: ProceedingJoinPoint): Any? {
            // After the write, setTitles logs a null result, like every setter in this class.
            setTitles_aroundBody14(model, titles, `object`)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(`object`, 0L, 0L, null)
            return null
        }

        /**
         * Accessors read the tjp fields through the companion, so this block has already filled
         * all eight static parts by their first use.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
