/*
 * Holds a preference's id, label and detail map for Gson, and routes every accessor through a
 * telemetry wrapper. Each public getter or setter builds a join point from a static part made in
 * preClinit. It then calls an _advice function that runs the plain body, which reads or writes the
 * field, and afterwards logs the execution if McDTelemetryManager yields a GTManager. A getter
 * logs its result and a setter logs null. Gson fills the @JvmField fields directly, so that
 * filling is not reported; only calls through the accessors are.
 */
package com.ralnotra.account.model

import com.google.gson.annotations.SerializedName
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PreferenceConfig {

    /**
     * JSON key is preferenceId; the field stays 0 when the JSON omits it.
     */
    @JvmField
    @SerializedName("preferenceId")
    var mPreferenceId: Int = 0

    /**
     * Values are typed Any because the JSON decides their runtime types; the field stays null when
     * the key is absent.
     */
    @JvmField
    @SerializedName("details")
    var mPreferenceDetails: Map<String, Any>? = null

    @JvmField
    @SerializedName("label")
    var label: String? = null

    fun getPreferenceId(): Int {
        val point = Factory.makeJP(preferenceIdJoinPoint, this, this)
        // The advice boxes the Int with Conversions.intObject so it can return Any?, and intValue
        // unboxes it back to the declared Int.
        return Conversions.intValue(getPreferenceId_aroundBody1_advice(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun getPreferenceDetails(): Map<String, Any>? {
        val point = Factory.makeJP(preferenceDetailsJoinPoint, this, this)
        // Unchecked cast: the advice returns whatever mPreferenceDetails held, including null.
        return getPreferenceDetails_aroundBody3_advice(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint) as Map<String, Any>?
    }

    fun getLabel(): String? {
        val point = Factory.makeJP(labelJoinPoint, this, this)
        return getLabel_aroundBody5_advice(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setPreferenceId(preferenceId: Int) {
        // The Int is boxed because the join point stores its arguments as objects.
        val point = Factory.makeJP(setPreferenceIdJoinPoint, this, this, Conversions.intObject(preferenceId))
        setPreferenceId_aroundBody7_advice(this, preferenceId, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setLabel(label: String?) {
        val point = Factory.makeJP(setLabelJoinPoint, this, this, label)
        setLabel_aroundBody9_advice(this, label, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setPreferenceDetails(preferenceDetails: Map<String, Any>?) {
        val point = Factory.makeJP(setPreferenceDetailsJoinPoint, this, this, preferenceDetails)
        setPreferenceDetails_aroundBody11_advice(this, preferenceDetails, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Static join-point parts shared by every instance; they are built once and then reused
         * for each call.
         */
        lateinit var preferenceIdJoinPoint: JoinPoint.StaticPart
        lateinit var preferenceDetailsJoinPoint: JoinPoint.StaticPart
        lateinit var labelJoinPoint: JoinPoint.StaticPart
        lateinit var setPreferenceIdJoinPoint: JoinPoint.StaticPart
        lateinit var setLabelJoinPoint: JoinPoint.StaticPart
        lateinit var setPreferenceDetailsJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Builds the static join points reported to telemetry for each accessor
        fun preClinit() {
            val factory = Factory("PreferenceConfig.java", PreferenceConfig::class.java)
            // Each signature lists modifiers, name, declaring type, parameter types, parameter
            // names, exceptions and return type; getters have empty parameter strings, while
            // setters name their one parameter.
            preferenceIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferenceId", "com.ralnotra.account.model.PreferenceConfig", "", "", "", "int"), 27)
            preferenceDetailsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferenceDetails", "com.ralnotra.account.model.PreferenceConfig", "", "", "", "java.util.Map"), 31)
            labelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLabel", "com.ralnotra.account.model.PreferenceConfig", "", "", "", "java.lang.String"), 35)
            setPreferenceIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreferenceId", "com.ralnotra.account.model.PreferenceConfig", "int", "preferenceId", "", "void"), 39)
            setLabelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLabel", "com.ralnotra.account.model.PreferenceConfig", "java.lang.String", "label", "", "void"), 43)
            setPreferenceDetailsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreferenceDetails", "com.ralnotra.account.model.PreferenceConfig", "java.util.Map", "preferenceDetails", "", "void"), 47)
        }

        fun getPreferenceId_aroundBody0(config: PreferenceConfig, point: JoinPoint): Int {
            return config.mPreferenceId
        }

        /**
         * Runs the body before logging, so a thrown exception skips telemetry, and a missing
         * GTManager only skips the log, never the read.
         */
        fun getPreferenceId_aroundBody1_advice(config: PreferenceConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so that the same Any? value can be passed to logMethodExecution and returned
            // to getPreferenceId.
            val result: Any? = Conversions.intObject(getPreferenceId_aroundBody0(config, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun getPreferenceDetails_aroundBody2(config: PreferenceConfig, point: JoinPoint): Map<String, Any>? {
            return config.mPreferenceDetails
        }

        fun getPreferenceDetails_aroundBody3_advice(config: PreferenceConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = getPreferenceDetails_aroundBody2(config, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun getLabel_aroundBody4(config: PreferenceConfig, point: JoinPoint): String? {
            return config.label
        }

        fun getLabel_aroundBody5_advice(config: PreferenceConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Reads the field once; the same value is both logged and returned, so both see null
            // when no label is set.
            val result: Any? = getLabel_aroundBody4(config, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun setPreferenceId_aroundBody6(config: PreferenceConfig, preferenceId: Int, point: JoinPoint) {
            // Plain assignment: any Int, zero or negative included, is stored as given.
            config.mPreferenceId = preferenceId
        }

        /**
         * Setters report null as the result; the new value travels only in the join point's
         * arguments, built in setPreferenceId.
         */
        fun setPreferenceId_aroundBody7_advice(config: PreferenceConfig, preferenceId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setPreferenceId_aroundBody6(config, preferenceId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun setLabel_aroundBody8(config: PreferenceConfig, label: String?, point: JoinPoint) {
            // A null label is accepted and stored.
            config.label = label
        }

        fun setLabel_aroundBody9_advice(config: PreferenceConfig, label: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setLabel_aroundBody8(config, label, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun setPreferenceDetails_aroundBody10(config: PreferenceConfig, preferenceDetails: Map<String, Any>?, point: JoinPoint) {
            // Keeps the reference passed in, with no copy, so later changes the caller makes to
            // that map show through getPreferenceDetails.
            config.mPreferenceDetails = preferenceDetails
        }

        fun setPreferenceDetails_aroundBody11_advice(config: PreferenceConfig, preferenceDetails: Map<String, Any>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setPreferenceDetails_aroundBody10(config, preferenceDetails, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
