/*
 * Holds the tutorial screen lists for logged-in and logged-out states and exposes read-only
 * getters that send each read through the telemetry wrapper. The annotated fields are what Gson
 * fills by reflection, so deserialization itself calls no getter and produces no telemetry; only
 * calls to the two getters are logged.
 */
package com.ralnotra.loyalty.dashboard.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NewTutorialModel {
    @JvmField
    @SerializedName("loggedInScreenArray")
    @Expose
    var loggedInScreenArray: List<TutorialScreenArray>? = null

    @JvmField
    @SerializedName("loggedOutScreenArray")
    @Expose
    var loggedOutScreenArray: List<TutorialScreenArray>? = null

    /**
     * @return The loggedInScreenArray
     */
    @Suppress("UNCHECKED_CAST")
    fun getLoggedInScreenArray(): List<TutorialScreenArray>? {
        val jp: JoinPoint = Factory.makeJP(loggedInGetterPoint, this, this)
        return loggedInGetterAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as List<TutorialScreenArray>?
    }

    /**
     * @return The loggedOutScreenArray
     */
    @Suppress("UNCHECKED_CAST")
    fun getLoggedOutScreenArray(): List<TutorialScreenArray>? {
        val jp: JoinPoint = Factory.makeJP(loggedOutGetterPoint, this, this)
        return loggedOutGetterAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as List<TutorialScreenArray>?
    }

    companion object {
        /**
         * Only getter parts exist because the class has no setters, so writes happen through Gson
         * or direct field access and are not logged.
         */
        lateinit var loggedInGetterPoint: JoinPoint.StaticPart
        lateinit var loggedOutGetterPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory: Factory = Factory("NewTutorialModel.java", NewTutorialModel::class.java)
            loggedInGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoggedInScreenArray", "com.ralnotra.loyalty.dashboard.model.NewTutorialModel", "", "", "", "java.util.List"), 32)
            // If getLoggedOutScreenArray is renamed or its return type changes, this signature
            // string must change with it.
            loggedOutGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoggedOutScreenArray", "com.ralnotra.loyalty.dashboard.model.NewTutorialModel", "", "", "", "java.util.List"), 41)
        }

        /**
         * Returns exactly what the field holds, null included, and logs it only when
         * getTelemetryManager returns a manager.
         */
        private fun loggedInGetterAdvice(model: NewTutorialModel, joinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: List<TutorialScreenArray>? = loggedInGetterBody(model, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, result)
            }
            return result
        }

        private fun loggedInGetterBody(model: NewTutorialModel, joinPoint: JoinPoint): List<TutorialScreenArray>? {
            return model.loggedInScreenArray
        }

        private fun loggedOutGetterAdvice(model: NewTutorialModel, joinPoint: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: List<TutorialScreenArray>? = loggedOutGetterBody(model, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(pjp, 0L, 0L, result)
            }
            return result
        }

        private fun loggedOutGetterBody(model: NewTutorialModel, joinPoint: JoinPoint): List<TutorialScreenArray>? {
            return model.loggedOutScreenArray
        }
    }
}
