/*
 * Holds the list of input fields for a registration form, filled from JSON by Gson, and reports
 * each getFields and setFields call to telemetry. Each accessor builds a join point from a static
 * part set up in preClinit. It runs the plain field read or write through an _advice function,
 * then logs through a GTManager when McDTelemetryManager returns one. The getter logs the list it
 * returns, and the setter logs null.
 */
package com.ralnotra.account.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.InputFields
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class RegistrationConfig {
    /**
     * Starts as an empty ArrayList, so JSON without a fields key leaves an empty list; a
     * setFields(null) call can still make it null, which is why the type is nullable.
     */
    @JvmField
    @Expose
    @SerializedName("fields")
    var fields: List<InputFields>? = ArrayList()

    fun getFields(): List<InputFields>? {
        val point = Factory.makeJP(getFieldsJoinPoint, this, this)
        // The cast back to the list type is unchecked; the advice returns exactly what the field
        // held.
        return getFields_aroundBody1_advice(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<InputFields>?
    }

    fun setFields(fields: List<InputFields>?) {
        val point = Factory.makeJP(setFieldsJoinPoint, this, this, fields)
        setFields_aroundBody3_advice(this, fields, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var getFieldsJoinPoint: JoinPoint.StaticPart
        lateinit var setFieldsJoinPoint: JoinPoint.StaticPart

        /**
         * Runs preClinit when the companion is first initialized, before any accessor can read the
         * lateinit join points.
         */
        init {
            preClinit()
        }

        // Builds the static join points reported to telemetry for each accessor
        fun preClinit() {
            val factory = Factory("RegistrationConfig.java", RegistrationConfig::class.java)
            getFieldsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFields", "com.ralnotra.account.model.RegistrationConfig", "", "", "", "java.util.List"), 24)
            setFieldsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFields", "com.ralnotra.account.model.RegistrationConfig", "java.util.List", "fields", "", "void"), 31)
        }

        fun getFields_aroundBody0(config: RegistrationConfig, point: JoinPoint): List<InputFields>? {
            return config.fields
        }

        fun getFields_aroundBody1_advice(config: RegistrationConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = getFields_aroundBody0(config, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun setFields_aroundBody2(config: RegistrationConfig, fields: List<InputFields>?, point: JoinPoint) {
            // Stores the reference given, with no copy; null is accepted.
            config.fields = fields
        }

        fun setFields_aroundBody3_advice(config: RegistrationConfig, fields: List<InputFields>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setFields_aroundBody2(config, fields, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
