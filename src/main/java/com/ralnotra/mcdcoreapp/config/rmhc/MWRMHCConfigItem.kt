/*
 * Describes one configurable item by a type string, a numeric id, a display position and an on/off
 * flag, read by Gson from the keys "type", "item_id", "display_order" and "enabled", with
 * telemetry on each call to its public accessors. Each accessor builds an AspectJ JoinPoint from a
 * static part kept in the companion and calls a matching advice, which runs a body function that
 * touches the field and then, if a telemetry manager is available, hands the join point and result
 * to trackExecution. Int and Boolean values are boxed with Conversions on their way into the join
 * point and telemetry, and int results are unboxed again on return. Direct field access, Gson's
 * included, bypasses this path.
 */
package com.ralnotra.mcdcoreapp.config.rmhc

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every field has a default (null, 0, 0, false), so a JSON object that leaves out a key yields
 * that default for it.
 */
open class MWRMHCConfigItem : Serializable {
    @JvmField
    @SerializedName("type")
    var type: String? = null

    /**
     * Gson matches this field by the key "item_id", not by its Kotlin name, so the annotation must
     * stay if the field is renamed.
     */
    @JvmField
    @SerializedName("item_id")
    var itemId: Int = 0

    /**
     * Stored exactly as given; nothing here sorts items or checks for duplicate or negative
     * positions.
     */
    @JvmField
    @SerializedName("display_order")
    var displayOrder: Int = 0

    /**
     * Defaults to false, so an item whose JSON omits "enabled" stays off until it is set.
     */
    @JvmField
    @SerializedName("enabled")
    var enabled: Boolean = false

    open fun getItemId(): Int {
        val point: JoinPoint = Factory.makeJP(getItemIdPoint, this, this)
        // Worked example: after setItemId(7), the advice reads 7, boxes it to an Integer for
        // telemetry and returns it, and Conversions.intValue turns it back into the int 7 here.
        return Conversions.intValue(getItemIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun setItemId(itemId: Int) {
        // The argument is boxed because join point arguments are held as objects; the unboxed
        // itemId goes to the advice separately and is the value that gets stored.
        val point: JoinPoint = Factory.makeJP(setItemIdPoint, this, this, Conversions.intObject(itemId))
        setItemIdAdvice(this, itemId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getDisplayOrder(): Int {
        val point: JoinPoint = Factory.makeJP(getDisplayOrderPoint, this, this)
        return Conversions.intValue(getDisplayOrderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun setDisplayOrder(displayOrder: Int) {
        val point: JoinPoint = Factory.makeJP(setDisplayOrderPoint, this, this, Conversions.intObject(displayOrder))
        setDisplayOrderAdvice(this, displayOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setEnabled(enabled: Boolean) {
        // Conversions.booleanObject boxes the flag for the join point, in the same way intObject
        // boxes the int setters' arguments.
        val point: JoinPoint = Factory.makeJP(setEnabledPoint, this, this, Conversions.booleanObject(enabled))
        setEnabledAdvice(this, enabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getType(): String? {
        val point: JoinPoint = Factory.makeJP(getTypePoint, this, this)
        // The advice returns Any?, so the result is cast back to String?; a null type stays null.
        return getTypeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun setType(type: String?) {
        val point: JoinPoint = Factory.makeJP(setTypePoint, this, this, type)
        setTypeAdvice(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Static join point descriptions, built once when the class is loaded
        lateinit var getItemIdPoint: JoinPoint.StaticPart

        lateinit var setItemIdPoint: JoinPoint.StaticPart

        lateinit var getDisplayOrderPoint: JoinPoint.StaticPart

        lateinit var setDisplayOrderPoint: JoinPoint.StaticPart

        lateinit var setEnabledPoint: JoinPoint.StaticPart

        lateinit var getTypePoint: JoinPoint.StaticPart

        lateinit var setTypePoint: JoinPoint.StaticPart

        /**
         * Each accessor reads these lateinit fields, so one that ran before initStaticParts would
         * throw UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun getItemIdBody(item: MWRMHCConfigItem, point: JoinPoint?): Int {
            // Reads the field directly rather than through getItemId, so the advice never
            // re-enters itself.
            return item.itemId
        }

        // Runs the original body, then reports the call and its result to telemetry
        @JvmStatic
        fun getItemIdAdvice(item: MWRMHCConfigItem, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val psession: Int = getItemIdBody(item, joinPoint)
            // Boxed once, and that same object goes both to telemetry and back to the caller.
            val valueOf: Any? = Conversions.intObject(psession)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the id is still returned; an exception from
            // trackExecution propagates and the caller gets no id.
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, valueOf)
            }

            return valueOf
        }

        @JvmStatic
        fun setItemIdBody(item: MWRMHCConfigItem, itemId: Int, point: JoinPoint?) {
            item.itemId = itemId
        }

        @JvmStatic
        fun setItemIdAdvice(item: MWRMHCConfigItem, itemId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The id is stored before tracking, so a failure in trackExecution still leaves the
            // new value in place; setItemId ignores this advice's null return.
            setItemIdBody(item, itemId, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        fun getDisplayOrderBody(item: MWRMHCConfigItem, point: JoinPoint?): Int {
            return item.displayOrder
        }

        @JvmStatic
        fun getDisplayOrderAdvice(item: MWRMHCConfigItem, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same path as getItemIdAdvice: read the int, box it, report it if a manager exists,
            // return the boxed value for unboxing.
            val psession: Int = getDisplayOrderBody(item, joinPoint)
            val valueOf: Any? = Conversions.intObject(psession)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, valueOf)
            }

            return valueOf
        }

        @JvmStatic
        fun setDisplayOrderBody(item: MWRMHCConfigItem, displayOrder: Int, point: JoinPoint?) {
            item.displayOrder = displayOrder
        }

        @JvmStatic
        fun setDisplayOrderAdvice(item: MWRMHCConfigItem, displayOrder: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Stored before tracking, so the new position survives a failure inside
            // trackExecution.
            setDisplayOrderBody(item, displayOrder, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        fun setEnabledBody(item: MWRMHCConfigItem, enabled: Boolean, point: JoinPoint?) {
            item.enabled = enabled
        }

        @JvmStatic
        fun setEnabledAdvice(item: MWRMHCConfigItem, enabled: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The flag is written first; telemetry then gets a null result, as with every setter
            // here.
            setEnabledBody(item, enabled, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        fun getTypeBody(item: MWRMHCConfigItem, point: JoinPoint?): String? {
            return item.type
        }

        @JvmStatic
        fun getTypeAdvice(item: MWRMHCConfigItem, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // A null type is passed on to trackExecution as is and returned as null.
            val psession: String? = getTypeBody(item, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, psession)
            }

            return psession
        }

        @JvmStatic
        fun setTypeBody(item: MWRMHCConfigItem, type: String?, point: JoinPoint?) {
            item.type = type
        }

        @JvmStatic
        fun setTypeAdvice(item: MWRMHCConfigItem, type: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The type is stored before tracking, so it stays set even if trackExecution throws.
            setTypeBody(item, type, joinPoint)
            val trackTelemetryObj: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (trackTelemetryObj != null) {
                trackTelemetryObj.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        fun initStaticParts() {
            // Builds one static part per accessor from the kind "method-execution" and a signature
            // giving the method name, declaring type, parameter type and name, and return type;
            // calling it again replaces each stored part with a new object.
            val psession: Factory = Factory("MWRMHCConfigItem.java", MWRMHCConfigItem::class.java)
            getItemIdPoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "getItemId", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "", "", "", "int"), 23)
            setItemIdPoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "setItemId", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "int", "itemId", "", "void"), 27)
            getDisplayOrderPoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "getDisplayOrder", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "", "", "", "int"), 31)
            setDisplayOrderPoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "setDisplayOrder", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "int", "displayOrder", "", "void"), 35)
            psession.makeSJP("method-execution", psession.makeMethodSig("1", "isEnabled", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "", "", "", "boolean"), 39)
            setEnabledPoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "setEnabled", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "boolean", "enabled", "", "void"), 43)
            getTypePoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "getType", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "", "", "", "java.lang.String"), 47)
            setTypePoint = psession.makeSJP("method-execution", psession.makeMethodSig("1", "setType", "com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem", "java.lang.String", "type", "", "void"), 51)
        }
    }
}
