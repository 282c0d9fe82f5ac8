/*
 * Stores a visibility flag and a section position for the static hero in public JVM fields, and
 * exposes them through properties whose accessors route through AspectJ join points. Each accessor
 * builds a join point from its own static part and calls an advice method. The advice runs the
 * plain body that reads or writes the field, then reports to telemetry when a manager exists: the
 * value for getters and null for setters. The companion init fills all four static parts before
 * any accessor is used. Writing mIsVisible or mSectionPosition directly changes the same state
 * without any telemetry call.
 */
package com.ralnotra.offer.util

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the visibility flag and the section position of the static hero.
 */
open class HeroStaticVisibleInfo {

    /**
     * The flag starts false, and only the isVisible setter or a direct field write changes it.
     */
    @JvmField
    var mIsVisible: Boolean = false

    var isVisible: Boolean
        /**
         * The JVM getter name becomes getIsVisible, which matches the signature in ajc$tjp_1. The
         * setter keeps Kotlin's default name for an is-prefixed property, setVisible, which
         * matches ajc$tjp_0.
         */
        @JvmName("getIsVisible")
        get() {
            // The instance is passed as both this and target, and a getter has no arguments.
            val point = Factory.makeJP(`ajc$tjp_1`, this, this)
            return Conversions.booleanValue(`getIsVisible_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }
        set(isVisible) {
            // The new value is boxed so that it appears among the join point's arguments.
            val point = Factory.makeJP(`ajc$tjp_0`, this, this, Conversions.booleanObject(isVisible))
            // The setter discards the advice's null result.
            `setVisible_aroundBody1$advice`(this, isVisible, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    /**
     * The position starts at 0. Neither the setter nor the body checks a range, so any Int,
     * including a negative one, is stored.
     */
    @JvmField
    var mSectionPosition: Int = 0

    var sectionPosition: Int
        get() {
            val point = Factory.makeJP(`ajc$tjp_2`, this, this)
            // The advice returns a boxed Integer as Any, and Conversions.intValue unboxes it.
            return Conversions.intValue(`getSectionPosition_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }
        set(position) {
            // The position is boxed into the join point's arguments, in the same way as the
            // visibility setter.
            val point = Factory.makeJP(`ajc$tjp_3`, this, this, Conversions.intObject(position))
            `setSectionPosition_aroundBody7$advice`(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        init {
            // Fills ajc$tjp_0 through ajc$tjp_3, which the accessors read on every call and which
            // are still null until this runs.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `getIsVisible_aroundBody2`(info: HeroStaticVisibleInfo, joinPoint: JoinPoint): Boolean {
            return info.mIsVisible
        }

        @JvmStatic
        fun `getSectionPosition_aroundBody4`(info: HeroStaticVisibleInfo, joinPoint: JoinPoint): Int {
            return info.mSectionPosition
        }

        @JvmStatic
        fun `setSectionPosition_aroundBody6`(info: HeroStaticVisibleInfo, position: Int, joinPoint: JoinPoint) {
            // The position is stored exactly as given.
            info.mSectionPosition = position
        }

        @JvmStatic
        fun `setVisible_aroundBody0`(info: HeroStaticVisibleInfo, isVisible: Boolean, joinPoint: JoinPoint) {
            info.mIsVisible = isVisible
        }

        // Each advice runs the original body and reports its result to telemetry.
        @JvmStatic
        fun `getIsVisible_aroundBody3$advice`(info: HeroStaticVisibleInfo, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The body's value is boxed once, so the same object goes to telemetry and back to the
            // getter.
            val result = Conversions.booleanObject(`getIsVisible_aroundBody2`(info, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Telemetry receives 0L for both numeric arguments along with the value read.
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun `getSectionPosition_aroundBody5$advice`(info: HeroStaticVisibleInfo, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The same pattern is applied to the section position, boxed as an Integer.
            val result = Conversions.intObject(`getSectionPosition_aroundBody4`(info, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun `setSectionPosition_aroundBody7$advice`(info: HeroStaticVisibleInfo, position: Int, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The field is written before telemetry, so the new position is kept even when no
            // manager exists.
            `setSectionPosition_aroundBody6`(info, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // A setter has no result, so null is logged in its place.
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // The setter ignores this null.
            return null
        }

        @JvmStatic
        fun `setVisible_aroundBody1$advice`(info: HeroStaticVisibleInfo, isVisible: Boolean, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The flag is stored first, and the logging then follows the section-position setter.
            `setVisible_aroundBody0`(info, isVisible, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("HeroStaticVisibleInfo.java", HeroStaticVisibleInfo::class.java)
            // Index 0 is the visibility setter, 1 the visibility getter, 2 the position getter and
            // 3 the position setter, and each accessor above must pass its matching index to
            // makeJP.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVisible", "com.ralnotra.offer.util.HeroStaticVisibleInfo", "boolean", "isVisible", "", "void"), 17)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsVisible", "com.ralnotra.offer.util.HeroStaticVisibleInfo", "", "", "", "boolean"), 21)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionPosition", "com.ralnotra.offer.util.HeroStaticVisibleInfo", "", "", "", "int"), 25)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSectionPosition", "com.ralnotra.offer.util.HeroStaticVisibleInfo", "int", "position", "", "void"), 29)
        }
    }
}
